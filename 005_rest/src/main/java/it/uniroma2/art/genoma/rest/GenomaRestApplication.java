/*
 * Starts the Spring Boot application from this package, so component scanning and
 * auto-configuration cover its subpackages.
 */
package it.uniroma2.art.genoma.rest;

import it.uniroma2.art.genoma.rest.config.FileStorageProperties;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@SpringBootApplication
@EnableConfigurationProperties({
    FileStorageProperties.class
})
public class GenomaRestApplication {
	public static void main(String[] args) throws Exception {
		
		SpringApplication.run(GenomaRestApplication.class, args);
	}

}
