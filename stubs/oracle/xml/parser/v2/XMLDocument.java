/*
 * A stand-in for the outside parser's document of this name, with only the member that inv.doxml
 * calls; it hands on to the JDK's DOM document.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XMLDocument 
{
	Document m_document; // the parsed DOM document

	XMLDocument(Document document) {
		m_document = document;
	}

	public NodeList getElementsByTagName(String tagName) {
		return m_document.getElementsByTagName(tagName);
	}
}
