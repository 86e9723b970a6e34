package buildinfo;

import java.util.ResourceBundle;

/**
 * Build information about JaCoCo runtime.
 */
public final class RuntimeInfo {

	/**
	 * Runtime package name from the JaCoCo resource bundle.
	 */
	public static final String RUNTIMEPACKAGE;

	static {
		ResourceBundle bundle = ResourceBundle
				.getBundle("org.jacoco.core.jacoco");
		// The other entries are read but not kept.
		bundle.getString("VERSION");
		bundle.getString("COMMITID").substring(0, 7);
		bundle.getString("HOMEURL");
		RUNTIMEPACKAGE = bundle.getString("RUNTIMEPACKAGE");
	}

}
