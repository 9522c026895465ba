/*
 * Connects to the transfer server: startApp looks it up over Java RMI at the URL given by
 * setServerURL.
 */
package oracle.cwm.tools.transfer;

import java.rmi.Naming;

public class CWMTransferBean 
{
	String m_serverURL; // the RMI URL of the transfer server

	/**
	 * Sets the RMI URL of the transfer server
	 * @param serverURL
	 */
	public void setServerURL(String serverURL) {
		m_serverURL = serverURL;
	}

	/**
	 * Looks the transfer server up; a server that is not running or a name that is not bound
	 * there prints its stack trace.
	 */
	public void startApp()
	{
		try
		{
			Naming.lookup(m_serverURL);
			System.out.println("connected to the transfer server at " + m_serverURL);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
