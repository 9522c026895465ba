/*
 * A stand-in for the outside XML parser of this name, with only the members that inv.doxml calls;
 * the parsing is handed on to the JDK's DOM parser.
 */
package oracle.xml.parser.v2;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class DOMParser 
{
	boolean m_preserveWhitespace; // keep whitespace-only text between elements
	XMLDocument m_document; // the last document parsed

	public void setPreserveWhitespace(boolean preserveWhitespace) {
		m_preserveWhitespace = preserveWhitespace;
	}

	public void parse(URL url) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringElementContentWhitespace(!m_preserveWhitespace);
		m_document = new XMLDocument(factory.newDocumentBuilder().parse(url.toString()));
	}

	public XMLDocument getDocument() {
		return m_document;
	}
}
