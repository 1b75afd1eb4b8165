// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins;

public class PluginException extends Exception {
}
