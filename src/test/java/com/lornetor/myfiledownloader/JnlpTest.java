/*
 * Parses the JNLP descriptor in the source tree and checks how it launches the applet: a JApplet
 * subclass that loads on the test classpath, codebase ".", all-permissions, and
 * myfiledownloader.jar. It also checks that primaryDownloadURL is the applet's first parameter.
 */
package com.lornetor.myfiledownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JApplet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JnlpTest {

	@Test
	public void jnlpStartsTheAppletFromItsOwnFolderWithAllPermissions() throws Exception {
		Document jnlp = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/jnlp/myfiledownloader.jnlp"));
		Element applet = (Element) jnlp.getElementsByTagName("applet-desc").item(0);

		// Class.forName needs the named main class on the test classpath, so a renamed class fails
		// here.
		assertTrue(JApplet.class.isAssignableFrom(Class.forName(applet.getAttribute("main-class"))));
		assertEquals(".", jnlp.getDocumentElement().getAttribute("codebase"));
		assertEquals(1, jnlp.getElementsByTagName("all-permissions").getLength());
		Element jar = (Element) jnlp.getElementsByTagName("jar").item(0);
		assertEquals("myfiledownloader.jar", jar.getAttribute("href"));
		assertEquals("primaryDownloadURL", ((Element) applet.getElementsByTagName("param").item(0)).getAttribute("name"));
	}
}
