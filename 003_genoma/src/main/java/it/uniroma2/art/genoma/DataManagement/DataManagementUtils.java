package it.uniroma2.art.genoma.DataManagement;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DataManagementUtils {

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String getStringFromInputStream(InputStream is) throws IOException {
		try (InputStream in = is) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
