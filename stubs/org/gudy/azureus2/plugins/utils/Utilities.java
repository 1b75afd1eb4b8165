// Stands in for the client's plugin API.
package org.gudy.azureus2.plugins.utils;

public interface Utilities {
	boolean isOSX();

	boolean isWindows();
}
