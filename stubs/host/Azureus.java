// Stands in for the client that loads the plugin, and plays the azemp plugin's part over IPC.
package host;

import java.util.ArrayList;
import java.util.List;

import org.gudy.azureus2.plugins.*;
import org.gudy.azureus2.plugins.ipc.*;
import org.gudy.azureus2.plugins.utils.Utilities;

import com.calremex.plugins.azump.UniversalPlayerPlugin;

public class Azureus implements PluginInterface, PluginManager, Utilities, IPCInterface {

	private final String dir;
	private final String os;
	private final List<PluginListener> listeners = new ArrayList<PluginListener>();
	/** the players that azemp holds */
	public final List<Object> players = new ArrayList<Object>();

	public Azureus(String dir, String os) {
		this.dir = dir;
		this.os = os;
	}

	public static void main(String[] args) throws Exception {
		Azureus azureus = new Azureus(args[0], System.getProperty("os.name"));
		UniversalPlayerPlugin plugin = azureus.start();
		System.out.println("registered: " + azureus.players);
		plugin.unload();
		System.out.println("after unload: " + azureus.players);
	}

	public UniversalPlayerPlugin start() throws PluginException {
		UniversalPlayerPlugin plugin = new UniversalPlayerPlugin();
		plugin.initialize(this);
		for (PluginListener l : listeners) {
			l.initializationComplete();
		}
		return plugin;
	}

	public Utilities getUtilities() {
		return this;
	}

	public String getPluginDirectoryName() {
		return dir;
	}

	public void addListener(PluginListener l) {
		listeners.add(l);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public IPCInterface getIPC() {
		return this;
	}

	public PluginInterface getPluginInterfaceByID(String id) {
		// Only azemp resolves, to this stub itself; the real manager returns that installed
		// plugin's own interface.
		return "azemp".equals(id) ? this : null;
	}

	public boolean isOSX() {
		// Tests the constructor's name, not the running system as the client's Utilities does.
		return os.startsWith("Mac OS");
	}

	public boolean isWindows() {
		return os.startsWith("Windows");
	}

	public Object invoke(String methodName, Object[] params) throws IPCException {
		if (methodName.equals("registerExternalPlayer")) {
			players.add(params[0]);
		} else if (methodName.equals("unRegisterExternalPlayer")) {
			players.remove(params[0]);
		} else {
			throw new IPCException();
		}
		return null;
	}
}
