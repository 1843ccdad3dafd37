// Stand-in for Minecraft's Text and MutableText (intermediary class_2561, class_5250): literal or translatable text
// with formatting; translatable keys resolve through the assets/*/lang/en_us.json files in the classpath's folders.
package net.minecraft;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

public class class_2561 {
	private static Map<String, String> language;

	private final String literal;
	private final String key;
	/**
	 * Formats pile up in call order here; in the game a later colour replaces an earlier one.
	 */
	public final List<class_124> formatting = new ArrayList<>();

	private class_2561(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(null, key);
	}

	public class_2561 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formatting) {
		Collections.addAll(this.formatting, formatting);
		return this;
	}

	public String getString() {
		return this.key == null ? this.literal : language().getOrDefault(this.key, this.key);
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
					// Jar entries are skipped, so translations packed in jars stay unresolved
					// here.
					if (!assets.getProtocol().equals("file")) {
						continue;
					}
					try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(assets.toURI()))) {
						for (Path namespace : namespaces) {
							Path file = namespace.resolve("lang/en_us.json");
							if (Files.exists(file)) {
								JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
							}
						}
					}
				}
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException("Cannot read the language files", e);
			}
		}
		return language;
	}
}
