/*
 * Tests inv against an RMI registry started inside the test run, along with its XML listing and
 * file URL conversion. runMain creates the registry on the port read from inv.res, binds an
 * exported object if one is given, runs main with its output captured, and then unexports
 * everything. Unexporting frees the port, so the next test can create a registry on it again.
 */
package oracle.cwm.tools.transfer;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class InvTest 
{
	/**
	 * Runs job and gives what it printed to standard output and standard error
	 */
	static String capture(Runnable job)
	{
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before it is read.
		PrintStream print = new PrintStream(buffer, true);
		System.setOut(print);
		System.setErr(print);
		try {
			job.run();
		} finally {
			// Restoring the streams in finally keeps a job that throws from leaving later output
			// redirected.
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	/**
	 * Runs inv.main against a registry on the configured port, with server bound under the
	 * configured name unless it is null
	 */
	static String runMain(Remote server) throws Exception
	{
		Registry registry = LocateRegistry.createRegistry(Integer.parseInt(inv.res.getString("owbtransfer.client.config.TransferRmiPort")));
		try
		{
			if (server != null)
				registry.bind(inv.res.getString("owbtransfer.client.config.TransferServRmiName"), UnicastRemoteObject.exportObject(server, 0));
			return capture(() -> inv.main(new String[0]));
		}
		finally
		{
			if (server != null)
				UnicastRemoteObject.unexportObject(server, true);
			// Forced unexport closes the registry's port, so the next createRegistry on the same
			// port succeeds.
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}

	@Test
	public void mainConnectsToTheConfiguredServer() throws Exception
	{
		// An anonymous Remote with no methods is enough, because main only looks the name up.
		String out = runMain(new Remote() {});
		assertTrue(out, out.contains("connected to the transfer server at rmi://127.0.0.1:1099/TransferServer"));
	}

	@Test
	public void mainPrintsAnUnboundNameAndReturns() throws Exception
	{
		String out = runMain(null);
		// The registry is running but nothing is bound, so the lookup fails and its stack trace is
		// printed.
		assertTrue(out, out.contains("java.rmi.NotBoundException: TransferServer"));
		assertFalse(out, out.contains("connected"));
	}

	@Test
	public void doxmlPrintsEachInvocationWithItsLibraries()
	{
		// Line separators are normalised to "\n" so the expected text matches on every platform.
		assertEquals("JVM = java\nJVMCMD = java -Xmx256m\nWrapper = ImportWrapper\nName = Import\n"
				+ "Classname = oracle.cwm.tools.transfer.Import\nJvmParam = -Xms64m\n"
				+ "Name = Import\nName = xmi.jar\nName = Import\nName = transfer.jar\n"
				+ "JVM = java\nName = Export\nClassname = oracle.cwm.tools.transfer.Export\n"
				+ "Name = Export\nName = export.jar\nnode list len = 2\n",
				capture(() -> new inv().doxml()).replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void fileToURLGivesTheAbsolutePath()
	{
		assertEquals("file:" + new File("bridges.xmi").getAbsolutePath(), inv.fileToURL("bridges.xmi").toString());
	}
}
