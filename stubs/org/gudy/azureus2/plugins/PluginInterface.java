// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins;

import org.gudy.azureus2.plugins.ipc.IPCInterface;
import org.gudy.azureus2.plugins.utils.Utilities;

public interface PluginInterface {
	Utilities getUtilities();

	String getPluginDirectoryName();

	void addListener(PluginListener l);

	PluginManager getPluginManager();

	IPCInterface getIPC();
}
