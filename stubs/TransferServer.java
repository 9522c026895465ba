/*
 * A stand-in for the transfer server, a separate program that is not rebuilt here. It binds a plain
 * remote object under the configured service name in an RMI registry on the configured port, so
 * that CWMTransferBean has a server to connect to, and runs until it is stopped.
 */
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import oracle.cwm.tools.transfer.ResourceObj;

public class TransferServer implements Remote
{
	static TransferServer m_server = new TransferServer(); // kept here so it stays exported

	public static void main(String[] args) throws Exception
	{
		ResourceObj res = ResourceObj.getResourceObj();
		String port = res.getString("owbtransfer.client.config.TransferRmiPort");
		String name = res.getString("owbtransfer.client.config.TransferServRmiName");
		Registry registry = LocateRegistry.createRegistry(Integer.parseInt(port));
		registry.bind(name, UnicastRemoteObject.exportObject(m_server, 0));
		System.out.println("transfer server stand-in listening on port " + port + " as " + name);
	}
}
