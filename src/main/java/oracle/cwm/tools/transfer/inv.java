/*
 * Reads bridges.xmi from the current working directory with Oracle's DOM parser and prints chosen
 * attributes of its Invocation and Library elements to standard output. doxml turns the file name
 * into a file URL through fileToURL before parsing. main does something separate: it builds a
 * server URL from four resource strings in the shared static res, passes it to a CWMTransferBean
 * and starts it.
 */
package oracle.cwm.tools.transfer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class inv 
{
	/**
	 * Loaded once when the class initialises; main reads all of its URL parts from it.
	 */
	static ResourceObj res = ResourceObj.getResourceObj();

    /**
     * Parses bridges.xmi and prints the attributes of every Invocation
     * and Library element.
     */
    public void doxml()
    {
		try
		{
			DOMParser parser = new DOMParser();
			parser.setPreserveWhitespace(true);
			URL xmlURL = fileToURL("bridges.xmi");
			
			parser.parse(xmlURL);
		    XMLDocument xml = parser.getDocument();
		    // Both lists are collected once, before the loop; nl2 holds every Library element in
		    // the whole document, not only those under one Invocation.
		    NodeList nl = xml.getElementsByTagName("Invocation");	
		    NodeList nl2 = xml.getElementsByTagName("Library");	
		    
		    for (int i = 0; i < nl.getLength(); i++)
		    {
		    	Node n = nl.item(i);
		    	NamedNodeMap nnm = n.getAttributes();
		    	
		    	// If one Invocation throws, its stack trace is printed and the loop moves on to
		    	// the next Invocation.
		    	try
		    	{
			    	// getNamedItem returns null for an absent attribute, so each attribute is
			    	// printed only when it is present.
			    	Node ni = nnm.getNamedItem("JVM");  // jvm
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}
		    	
					// jvmcmd
				    ni = nnm.getNamedItem("JVMCMD");
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}
				
					// wrapper
				    ni = nnm.getNamedItem("Wrapper");
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}
					
					// name
				    ni = nnm.getNamedItem("Name");
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}

					// classname
				    ni = nnm.getNamedItem("Classname");
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}
					
					// jvmparam
				    ni = nnm.getNamedItem("JvmParam");
					if (ni != null)
					{
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}

					// Only the Library elements of the current Invocation are printed, each as a
					// parent/child Name pair.
					for (int k = 0; k < nl2.getLength(); k++)
					{
						ni = nl2.item(k);	
						if (ni.getParentNode() != n)
							continue;
				    	nnm = ni.getAttributes();
				    	
				    	Node pn = ni.getParentNode();
				    	
				    	NamedNodeMap pnnm = pn.getAttributes();
				    	
			    	   // There is no null check here, so a parent without a Name attribute throws;
			    	   // the inner catch handles it.
			    	   Node pni = pnnm.getNamedItem("Name");
					   System.out.println(pni.getNodeName() + " = " + pni.getNodeValue());
				    	
						// name
				    	ni = nnm.getNamedItem("Name");
						System.out.println(ni.getNodeName() + " = " + ni.getNodeValue());
					}
		    	}
		    	catch (Exception e)
		    	{
		    		e.printStackTrace();
		    	}
		    }

		    
		    System.out.println("node list len = " + nl.getLength());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }


public static void main(String[] args) 
{
	CWMTransferBean tb = new CWMTransferBean();
	// Resulting layout: header + host + ":" + port + "/" + service name, joined with no further
	// checks.
	tb.setServerURL(res.getString("owbtransfer.config.RmiUrlHeader") + 
			res.getString("owbtransfer.config.LocalhostIPAddress") +
			":" + res.getString("owbtransfer.client.config.TransferRmiPort") + "/" +
			res.getString("owbtransfer.client.config.TransferServRmiName"));
	tb.startApp();
}

/**
 * Converts the specified <var>file</var> to a {@code URL} built from
 * its absolute path with '/' as separator.
 *
 */
public static URL fileToURL(String sfile) 
{
	File file = new File(sfile);
	String path = file.getAbsolutePath();
	String fSep = System.getProperty("file.separator");
	// On Windows a path such as C:\a\bridges.xmi becomes C:/a/bridges.xmi, and the next step makes
	// it /C:/a/bridges.xmi.
	if (fSep != null && fSep.length() == 1)
	    path = path.replace(fSep.charAt(0), '/');
	if (path.length() > 0 && path.charAt(0) != '/')
	    path = '/' + path;
	try {
	    // The host is null, so this produces a plain file: URL for the absolute path.
	    return new URL("file", null, path);
	} catch (MalformedURLException e) {
	    // The checked exception is turned into an Error, so callers need no catch clause.
	    throw new Error("unexpected MalformedURLException");
	}
}


}
