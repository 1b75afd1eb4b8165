// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins;

public interface UnloadablePlugin {
	void initialize(PluginInterface pi) throws PluginException;

	void unload() throws PluginException;
}
