/*
 * Plays scripted console lines through Main.main and checks everything it printed. run joins the
 * lines into System.in, captures System.out for the run and then restores it. fog builds the text
 * that one /Fog_number command prints for a given rain and thunder value.
 */
package net.alteto.ambient_rain_fog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class AmbientRainFogModTest {
	static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Main.main(null);
		System.setOut(console);
		return out.toString();
	}

	static String fog(double rain, double thunder) {
		return "Rain_fog Player value: " + rain + "\n-------------------------\nThunder_fog Player value: " + thunder + "\n";
	}

	@Test
	void weatherEffect() throws Exception {
		assertEquals("Weather Effects disabled\n" + fog(0, 0) + "Expected true or false, found: maybe\n" + fog(0.008, 0.008) + "Weather Effects Enabled\n" + fog(0.016, 0.016),
				run("weather thunder", "tick 5", "/weather_effect false", "weather clear", "tick 1", "/Fog_number", "/weather_effect maybe", "weather_effect true",
						"weather thunder", "tick 2", "/Fog_number", "/weather_effect true", "tick 1", "/Fog_number"));
	}

	@Test
	void fogNumber() throws Exception {
		// The unslashed line runs without a player entity and is expected to print nothing.
		assertEquals(fog(0, 0), run("/Fog_number", "Fog_number"));
	}

	@Test
	void rainFog() throws Exception {
		// Expects open-sky rain to add 0.008 per tick, leaves overhead to keep it rising to 0.016,
		// and stone to lower it by 0.008. After 100 more open ticks it should give 0.75 rather
		// than 0.008 + 100 × 0.008 = 0.808, so the value is capped.
		assertEquals(fog(0.008, 0) + fog(0.016, 0) + fog(0.008, 0) + fog(0.75, 0), run("weather rain", "tick 1", "/Fog_number", "setblock 0 70 0 minecraft:oak_leaves",
				"tick 1", "/Fog_number", "setblock 0 70 0 minecraft:stone", "tick 1", "/Fog_number", "setblock 0 70 0 minecraft:air", "tick 100", "/Fog_number"));
	}

	@Test
	void thunderFog() throws Exception {
		assertEquals(fog(0.008, 0.008) + fog(0.75, 0.8), run("weather thunder", "tick 1", "/Fog_number", "tick 100", "/Fog_number"));
	}
}
