/*
 * Checks the converters bundle in a framework booted once for the whole class, with only that
 * bundle installed, using the host helpers from ConvertersExample. The tests read each service's
 * registration properties and then call converters by URI. Deterministic converters must give the
 * same URI for the same value, random ones new URIs, and the default, datetime, langString and
 * template converters the node their contracts describe. One CODAContext serves every call, so
 * every expected URI starts with NS.
 */
package it.uniroma2.art.coda.converters.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.coda.converters.contracts.DatetimeConverter;
import it.uniroma2.art.coda.converters.contracts.DefaultConverter;
import it.uniroma2.art.coda.converters.contracts.LangStringConverter;
import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSXLLabelConverterTrunc4;
import it.uniroma2.art.coda.converters.contracts.TemplateBasedRandomIdGenConverter;
import it.uniroma2.art.coda.converters.example.ConvertersExample;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTLiteral;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

/** The converters bundle as Felix runs it: its services and what each kind of converter makes. */
public class ConvertersIT {

	private static final String NS = "http://example.org/";
	private static final CODAContext CONTEXT = new CODAContext(NS);
	private static Framework felix;
	private static BundleContext ctx;

	@BeforeClass
	public static void startBundle() throws Exception {
		felix = ConvertersExample.boot(System.getProperty("felix.cache"));
		ctx = felix.getBundleContext();
		// No extender is installed here, so every service these tests see is registered by the
		// converters bundle itself.
		ConvertersExample.start(ctx, System.getProperty("converters.jar"));
	}

	@AfterClass
	public static void stopFelix() throws Exception {
		felix.stop();
		felix.waitForStop(10000);
	}

	@Test
	public void registersEachConverterWithItsURIAndDirectContracts() throws Exception {
		ServiceReference<?>[] refs = ctx.getServiceReferences(Converter.class.getName(), null);
		Set<Object> uris = new HashSet<>();
		for (ServiceReference<?> ref : refs) {
			uris.add(ref.getProperty("it.uniroma2.art.coda.converter"));
			for (String contract : (String[]) ref.getProperty("it.uniroma2.art.coda.contractInterface"))
				assertTrue(Class.forName(contract).isInstance(ctx.getService(ref)));
		}
		// The set counts distinct converter URIs, so two services under one URI count once. 24
		// matches the 8 deterministic, 12 random and 4 other URIs the tests below call.
		assertEquals(24, uris.size());
		ServiceReference<?> xl4 = ctx.getServiceReferences(Converter.class.getName(),
				"(it.uniroma2.art.coda.converter=" + RandomIdGenForSKOSXLLabelConverterTrunc4Impl.CONVERTER_URI + ")")[0];
		// Only the contract the class itself implements is listed, not Converter.
		assertArrayEquals(new String[] { RandomIdGenForSKOSXLLabelConverterTrunc4.class.getName() },
				(String[]) xl4.getProperty("it.uniroma2.art.coda.contractInterface"));
	}

	@Test
	public void deterministicIdsDependOnlyOnTheValue() throws Exception {
		// Each row holds the converter name, the URI prefix and the id length. For trunc4 the URI
		// must be NS, then c_, then exactly four hex digits.
		for (Object[] c : new Object[][] { { "detGen-ConceptId", "c_", 16 }, { "detGen-ConceptId-trunc4", "c_", 4 },
				{ "detGen-ConceptId-trunc8", "c_", 8 }, { "detGen-ConceptId-trunc12", "c_", 12 },
				{ "detGen-XLabelId", "xl_", 16 }, { "detGen-XLabelId-trunc4", "xl_", 4 },
				{ "detGen-XLabelId-trunc8", "xl_", 8 }, { "detGen-XLabelId-trunc12", "xl_", 12 } }) {
			String uri = produceURI(c[0], "Rome");
			assertTrue(uri, uri.matches(NS + c[1] + "[0-9a-f]{" + c[2] + "}"));
			assertEquals(uri, produceURI(c[0], "Rome"));
			// Different values must give different ids; the inputs are fixed, so the outcome is
			// the same on every run.
			assertNotEquals(uri, produceURI(c[0], "Paris"));
		}
	}

	@Test
	public void randomIdsAreNewAtEachCall() throws Exception {
		for (Object[] c : new Object[][] { { "randGen-ConceptId", "c_", 16 }, { "randGen-ConceptId-trunc4", "c_", 4 },
				{ "randGen-ConceptId-trunc8", "c_", 8 }, { "randGen-ConceptId-trunc12", "c_", 12 },
				{ "randGen-XLabelId", "xl_", 16 }, { "randGen-XLabelId-trunc4", "xl_", 4 },
				{ "randGen-XLabelId-trunc8", "xl_", 8 }, { "randGen-XLabelId-trunc12", "xl_", 12 },
				{ "randGen-DefinitionId", "def_", 16 }, { "randGen-DefinitionId-trunc4", "def_", 4 },
				{ "randGen-DefinitionId-trunc8", "def_", 8 }, { "randGen-DefinitionId-trunc12", "def_", 12 } }) {
			Set<String> uris = new HashSet<>();
			// Five calls are made and only two distinct URIs are needed. For a 4-digit id, all
			// five are equal with chance 1 in 65536 to the 4th power.
			for (int i = 0; i < 5; i++) {
				String uri = produceURI(c[0], "Rome");
				assertTrue(uri, uri.matches(NS + c[1] + "[0-9a-f]{" + c[2] + "}"));
				uris.add(uri);
			}
			assertTrue(c[0] + " " + uris, uris.size() > 1);
		}
	}

	@Test
	public void defaultDatetimeLangStringAndTemplateConvertAsNamed() throws Exception {
		assertEquals(NS + "Rome", ((DefaultConverter) converter("default")).produceURI(CONTEXT, "Rome").getNominalValue());

		DatetimeConverter datetime = (DatetimeConverter) converter("datetime");
		ARTLiteral date = (ARTLiteral) datetime.produceLiteral(CONTEXT, "2024-05-01T10:00:00Z");
		assertEquals("2024-05-01T10:00:00Z", date.getLabel());
		assertEquals("http://www.w3.org/2001/XMLSchema#dateTime", date.getDatatype().getURI());
		// A string that is not an xsd:dateTime is refused instead of being stored as a literal.
		assertThrows(IllegalArgumentException.class, () -> datetime.produceLiteral(CONTEXT, "May 1st"));

		ARTLiteral lang = (ARTLiteral) ((LangStringConverter) converter("langString")).produceLiteral(CONTEXT, "Roma", "it");
		assertEquals("Roma", lang.getLabel());
		assertEquals("it", lang.getLanguage());

		TemplateBasedRandomIdGenConverter template = (TemplateBasedRandomIdGenConverter) converter("templateBasedRandIdGen");
		String uri = template.produceURI(CONTEXT, "t_{rand}_x").getNominalValue();
		assertTrue(uri, uri.matches(NS + "t_[0-9a-f]{8}_x"));
		// Two calls differ unless the eight random hex digits repeat, a 1 in 2^32 chance.
		assertNotEquals(uri, template.produceURI(CONTEXT, "t_{rand}_x").getNominalValue());
	}

	private static Object converter(Object name) throws Exception {
		return ConvertersExample.converter(ctx, "http://art.uniroma2.it/coda/converters/" + name);
	}

	/** Calls produceURI of the contract the converter is registered under. */
	private static String produceURI(Object name, String value) throws Exception {
		Object converter = converter(name);
		// Reflection on the runtime class calls produceURI without a cast to each converter's own
		// contract; the tests compare the result's toString text.
		Method produceURI = converter.getClass().getMethod("produceURI", CODAContext.class, String.class);
		return produceURI.invoke(converter, CONTEXT, value).toString();
	}
}
