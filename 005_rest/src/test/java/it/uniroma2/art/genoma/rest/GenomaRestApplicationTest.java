/*
 * Boots the whole Spring Boot application and checks that the file-prefixed upload directory
 * setting binds into the injected FileStorageProperties as ./uploads.
 */
package it.uniroma2.art.genoma.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import it.uniroma2.art.genoma.rest.config.FileStorageProperties;

/**
 * RANDOM_PORT starts a real embedded server on a free port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class GenomaRestApplicationTest {

	@Autowired
	private FileStorageProperties fileStorageProperties;

	@Test
	public void startsWithTheBoundStorageProperties() {
		assertEquals("./uploads", fileStorageProperties.getUploadDir());
	}
}
