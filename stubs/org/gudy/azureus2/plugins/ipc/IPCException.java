// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins.ipc;

public class IPCException extends Exception {
}
