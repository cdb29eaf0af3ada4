// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class BlockTags {
	public static TagKey create(ResourceLocation name) {
		return new TagKey(name);
	}
}
