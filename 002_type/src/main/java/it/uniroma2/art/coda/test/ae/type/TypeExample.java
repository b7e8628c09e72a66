/*
 * Builds a JCas from the type system descriptor on the classpath and adds one annotation of each
 * type over the first word, the last word or the whole span between them, found with a whitespace
 * regex. describe turns an annotation back into text through its JCas class, and main joins its
 * arguments into the text, annotates it and prints describe for each annotation of this package's
 * types. People's personList holds the same Person object that annotate indexed.
 */
package it.uniroma2.art.coda.test.ae.type;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.uima.UIMAFramework;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.cas.EmptyFSList;
import org.apache.uima.jcas.cas.FSList;
import org.apache.uima.jcas.cas.NonEmptyFSList;
import org.apache.uima.jcas.tcas.Annotation;
import org.apache.uima.resource.metadata.TypeSystemDescription;
import org.apache.uima.util.CasCreationUtils;
import org.apache.uima.util.XMLInputSource;

/** Makes a CAS from the type system, adds one annotation of each type over a text and prints them back. */
public class TypeExample {

	/**
	 * Resolved through the class loader, so the descriptor must be on the classpath under this
	 * path.
	 */
	public static final String TYPE_SYSTEM = "it/uniroma2/art/coda/test/ae/type/TypeSystem.xml";

	/** A JCas holding the text: the first word is a SingleWord and a Person, the last a Plant, the whole text the rest. */
	public static JCas annotate(String text, LocalDateTime when) throws Exception {
		TypeSystemDescription tsd = UIMAFramework.getXMLParser().parseTypeSystemDescription(
				new XMLInputSource(TypeExample.class.getClassLoader().getResource(TYPE_SYSTEM)));
		// The two nulls give no type priorities and no extra index definitions; only the type
		// system shapes the CAS.
		JCas jcas = CasCreationUtils.createCas(tsd, null, null).getJCas();
		// Set before any annotation is made, since getCoveredText below reads this text.
		jcas.setDocumentText(text);
		Matcher m = Pattern.compile("\\S+").matcher(text);
		// Empty or all-blank text has no match and is rejected here, before any annotation exists.
		if (!m.find())
			throw new IllegalArgumentException("the text has no word");
		// lb and le start on the first word, so a one-word text gives Plant the same span as
		// SingleWord.
		int b = m.start(), e = m.end(), lb = b, le = e;
		// Keeps only the last match: for "Alice waters the rose" b=0, e=5, lb=17, le=21.
		while (m.find()) {
			lb = m.start();
			le = m.end();
		}
		SingleWord word = new SingleWord(jcas, b, e);
		word.setWord(word.getCoveredText());
		word.addToIndexes();
		MultiWord multi = new MultiWord(jcas, b, le);
		multi.setFirstWord(word.getWord());
		multi.addToIndexes();
		Person person = new Person(jcas, b, e);
		person.setWord(word.getWord());
		person.setName(word.getWord());
		person.addToIndexes();
		Plant plant = new Plant(jcas, lb, le);
		plant.setWord(plant.getCoveredText());
		plant.setName(plant.getCoveredText());
		plant.addToIndexes();
		Time time = new Time(jcas, b, le);
		time.setValue(when.toLocalTime().toString());
		time.addToIndexes();
		Datetime datetime = new Datetime(jcas, b, le);
		datetime.setValue(when.toString());
		datetime.addToIndexes();
		// A one-element list, Person then an EmptyFSList terminator; describe walks it until that
		// terminator.
		NonEmptyFSList list = new NonEmptyFSList(jcas);
		list.setHead(person);
		list.setTail(new EmptyFSList(jcas));
		People people = new People(jcas, b, le);
		people.setPersonList(list);
		// Matches the list's length of one.
		people.setNumber(1);
		people.addToIndexes();
		return jcas;
	}

	/** The type, span, covered text and features of an annotation, read through its JCas class. */
	public static String describe(Annotation a) {
		String f = "";
		// Person and Plant are subtypes of SingleWord, so they must be tested before it or they
		// would print only word=.
		if (a instanceof Person p)
			f = "name=" + p.getName() + " word=" + p.getWord();
		else if (a instanceof Plant p)
			f = "name=" + p.getName() + " word=" + p.getWord();
		else if (a instanceof SingleWord w)
			f = "word=" + w.getWord();
		else if (a instanceof MultiWord w)
			f = "firstWord=" + w.getFirstWord();
		else if (a instanceof Time t)
			f = "value=" + t.getValue();
		else if (a instanceof Datetime d)
			f = "value=" + d.getValue();
		else if (a instanceof People p) {
			f = "number=" + p.getNumber() + " personList=";
			// Each head is cast to Person, so the list may hold only Person annotations.
			for (FSList l = p.getPersonList(); l instanceof NonEmptyFSList n; l = n.getTail())
				f += ((Person) n.getHead()).getName() + ";";
		}
		return a.getType().getShortName() + " [" + a.getBegin() + "," + a.getEnd() + "] \"" + a.getCoveredText() + "\" " + f;
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: TypeExample <text>");
			System.exit(1);
		}
		// Truncating to seconds keeps fractions of a second out of the Time and Datetime strings.
		JCas jcas = annotate(String.join(" ", args), LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
		// The prefix filter drops annotations of other types in the index, such as the built-in
		// document annotation.
		for (Annotation a : jcas.getAnnotationIndex())
			if (a.getType().getName().startsWith("it.uniroma2.art.coda.test.ae.type."))
				System.out.println(describe(a));
	}
}
