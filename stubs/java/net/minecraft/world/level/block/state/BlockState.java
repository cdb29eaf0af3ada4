// Minecraft stand-in: a block, in the tags read from data/NS/tags/blocks/PATH.json.
package net.minecraft.world.level.block.state;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record BlockState(String id) {
	private static final Map<ResourceLocation, String> TAGS = new HashMap<>();

	public boolean m_204336_(TagKey tag) {
		// Matches the quoted id in raw file text, without expanding nested tags as Minecraft does.
		return TAGS.computeIfAbsent(tag.location(), BlockState::read).contains("\"" + id + "\"");
	}

	private static String read(ResourceLocation tag) {
		InputStream in = BlockState.class.getResourceAsStream("/data/" + tag.namespace() + "/tags/blocks/" + tag.path() + ".json");
		return in == null ? "" : new Scanner(in).useDelimiter("\\A").next();
	}
}
