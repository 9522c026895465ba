/*
 * The settings of the transfer tools: one shared instance hands out the strings of the resource
 * bundle oracle/cwm/tools/transfer/transfer.properties.
 */
package oracle.cwm.tools.transfer;

import java.util.ResourceBundle;

public class ResourceObj 
{
	static ResourceObj m_resourceObj = new ResourceObj(); // the one shared instance

	ResourceBundle m_bundle = ResourceBundle.getBundle("oracle.cwm.tools.transfer.transfer"); // the strings

	/**
	 * Gives the one shared instance
	 */
	public static ResourceObj getResourceObj() {
		return m_resourceObj;
	}

	/**
	 * Gives the string stored under key
	 * @param key
	 */
	public String getString(String key) {
		return m_bundle.getString(key);
	}
}
