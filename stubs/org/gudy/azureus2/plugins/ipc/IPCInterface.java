// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins.ipc;

public interface IPCInterface {
	Object invoke(String methodName, Object[] params) throws IPCException;
}
