// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	private static final BlockState AIR = new BlockState("minecraft:air");
	/**
	 * Unset positions read as air, so there is no terrain, unlike a game world.
	 */
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public LevelData levelData = new LevelData(false, false);

	public LevelData m_6106_() {
		return levelData;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public boolean m_46861_(BlockPos pos) {
		for (int y = pos.y() + 1; y < 320; y++)
			if (!m_8055_(new BlockPos(pos.x(), y, pos.z())).equals(AIR))
				return false;
		return true;
	}

	public boolean m_5776_() {
		return false;
	}
}
