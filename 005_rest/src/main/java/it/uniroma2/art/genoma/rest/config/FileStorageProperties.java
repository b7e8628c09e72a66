package it.uniroma2.art.genoma.rest.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Where the application keeps the files it is given, bound from the <tt>file.*</tt> properties.
 */
@ConfigurationProperties(prefix = "file")
public class FileStorageProperties {

	private String uploadDir;

	public String getUploadDir() {
		return uploadDir;
	}

	public void setUploadDir(String uploadDir) {
		this.uploadDir = uploadDir;
	}
}
