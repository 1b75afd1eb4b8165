package com.calremex.plugins.azump;

import java.io.File;

import org.gudy.azureus2.plugins.PluginException;
import org.gudy.azureus2.plugins.PluginInterface;
import org.gudy.azureus2.plugins.PluginListener;
import org.gudy.azureus2.plugins.UnloadablePlugin;
import org.gudy.azureus2.plugins.ipc.IPCException;
import org.gudy.azureus2.plugins.utils.Utilities;

/**
 * 
 * Plug-in that registers the external player used by emp.
 * Uses mplayer (OSX) or mplayer.exe (Windows) if it is found in the plugin 
 * directory.
 * 
 */
public class UniversalPlayerPlugin implements UnloadablePlugin {

	private PluginInterface pluginInterface;
	/**
	 * Stays null unless the executable was found. unload() uses this as the sign that there is
	 * something to unregister.
	 */
	private String externalPlayer;

	public UniversalPlayerPlugin() {
		super();

	}

	/* (non-Javadoc)
	 * @see org.gudy.azureus2.plugins.Plugin#initialize(org.gudy.azureus2.plugins.PluginInterface)
	 */
	public void initialize(final PluginInterface pluginInterface)
			throws PluginException {
		this.pluginInterface = pluginInterface;
		
		// look for the mplayer executable in the plugin directory
		Utilities utils = pluginInterface.getUtilities();
		File player=null;
		// On any other platform player stays null, so no player is registered.
		if (utils.isOSX()) {
			player = new File(pluginInterface.getPluginDirectoryName(), "mplayer");
		} else if (utils.isWindows()) {
			player = new File(pluginInterface.getPluginDirectoryName(), "mplayer.exe");
		}
		if (player != null && player.exists()) {
			externalPlayer = player.getAbsolutePath();
			// Registration waits until initialisation is complete, so the azemp plugin can be
			// looked up then. If azemp is absent, nothing is registered and no error is raised.
			pluginInterface.addListener(new PluginListener() {
				public void initializationComplete() {
					// register the mplayer location with azureus player
					PluginInterface piEmp = pluginInterface.getPluginManager().getPluginInterfaceByID("azemp");
					if (piEmp != null) {
						try {
							piEmp.getIPC().invoke("registerExternalPlayer", new Object[] { externalPlayer });
						} catch (IPCException e) {
							// A failed registration is only printed and does not stop the plugin
							// loading.
							System.out.println("Unable to register the external player with emp");
						}
					}
				}

				public void closedownComplete() {
					//do nothing
				}

				public void closedownInitiated() {
					// do nothing
				}
				
			});
		}
	}

	/* (non-Javadoc)
	 * @see org.gudy.azureus2.plugins.UnloadablePlugin#unload()
	 */
	public void unload() throws PluginException {
		// unregister the player
		if (externalPlayer != null) {
			PluginInterface piEmp = pluginInterface.getPluginManager().getPluginInterfaceByID("azemp");
			if (piEmp != null) {
				try {
					// Passes the same absolute path that was registered.
					piEmp.getIPC().invoke("unRegisterExternalPlayer", new Object[] { externalPlayer });
				} catch (IPCException e) {
					System.out.println("Unable to unRegister the external player with emp");
				}
			}
		}
	}

}
