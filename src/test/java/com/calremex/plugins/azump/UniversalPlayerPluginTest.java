/*
 * Checks that the plugin registers an mplayer file with the host's player list only when its name
 * suits the OS, and drops it again on unload. Each test builds a stub host over a temporary folder
 * holding one empty file, then calls start, which initializes the plugin and fires
 * initializationComplete.
 */
package com.calremex.plugins.azump;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Azureus;

public class UniversalPlayerPluginTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Azureus client(String os, String file) throws Exception {
		dir.newFile(file);
		return new Azureus(dir.getRoot().getPath(), os);
	}

	@Test
	public void registersPlayerOnOSX() throws Exception {
		Azureus azureus = client("Mac OS X", "mplayer");
		azureus.start();
		assertEquals(Arrays.asList(dir.getRoot().getAbsolutePath() + "/mplayer"), azureus.players);
	}

	@Test
	public void unloadUnregistersPlayer() throws Exception {
		Azureus azureus = client("Windows 10", "mplayer.exe");
		UniversalPlayerPlugin plugin = azureus.start();
		assertEquals(1, azureus.players.size());
		plugin.unload();
		assertEquals(0, azureus.players.size());
	}

	@Test
	public void registersNothingWithoutThePlayerForThatOS() throws Exception {
		// The Windows host sees a file without .exe, and the Linux host reuses that folder, so
		// neither is expected to register anything.
		Azureus windows = client("Windows 10", "mplayer");
		windows.start();
		Azureus linux = new Azureus(dir.getRoot().getPath(), "Linux");
		linux.start();
		assertEquals(0, windows.players.size() + linux.players.size());
	}
}
