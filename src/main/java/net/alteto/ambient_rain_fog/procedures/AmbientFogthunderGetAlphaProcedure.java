/*
 * On each end-phase player tick, moves the player's Thunder_Alpha one step of 0.008 toward a
 * target. The target is 0.8 when the m_6534_ level flag is set and either m_46861_ holds at the
 * player's position or leaves are the first qualifying block above the player in its column;
 * otherwise it is 0. Each step reads the capability (or a default), clamps, writes back and syncs.
 */
package net.alteto.ambient_rain_fog.procedures;

import javax.annotation.Nullable;

import net.alteto.ambient_rain_fog.network.AmbientRainFogModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmbientFogthunderGetAlphaProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// block_numbre is the probed y coordinate. block_leaves_detected is set true only when
		// leaves come before any other non-air block above the player.
		double block_numbre = 0;
		boolean block_leaves_detected = false;
		if (world.m_6106_().m_6534_()) {
			block_leaves_detected = false;
			// Scan the column upwards: leaves above the player count as cover, any other non-air block above ends the search
			while (!(block_leaves_detected == true)) {
				// The test for 320 comes before the probe, so y 1 through 319 are checked. A
				// column with nothing qualifying leaves the flag false.
				block_numbre = block_numbre + 1;
				if (block_numbre == 320) {
					block_leaves_detected = false;
					break;
				}
				// Blocks at or below the entity's m_20186_ value never end the scan. Example: with
				// m_20186_ at 64.5, leaves at y 70 count as cover unless a block outside
				// "minecraft:air_blocks" appears at y 65 to 69.
				if ((world.m_8055_(BlockPos.m_274561_((x), (block_numbre), (z)))).m_204336_(
						BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
					if (entity.m_20186_() < block_numbre) {
						block_leaves_detected = true;
						break;
					}
				} else if (!((world.m_8055_(BlockPos.m_274561_((x), (block_numbre), (z)))).m_204336_(
						BlockTags.create(new ResourceLocation("minecraft:air_blocks"))))) {
					if (entity.m_20186_() < block_numbre) {
						block_leaves_detected = false;
						break;
					}
				}
			}
		}
		// The scan probed the x and z arguments, while this test reads the entity's own position.
		// They match when called from the tick handler.
		if (world.m_6106_().m_6534_() && world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))) {
			{
				// The cap is 0.8, so rising from 0 by 0.008 per tick takes about 100 ticks (0.8 /
				// 0.008 = 100).
				double _setval = Math
						.min(
								(entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AmbientRainFogModVariables.PlayerVariables())).Thunder_Alpha + 0.008,
								0.8);
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thunder_Alpha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (block_leaves_detected == true) {
			{
				// Leaf cover raises the value like the first branch. It only applies while m_6534_
				// holds, since the scan runs only then.
				double _setval = Math
						.min(
								(entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AmbientRainFogModVariables.PlayerVariables())).Thunder_Alpha + 0.008,
								0.8);
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thunder_Alpha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Without cover, the value drops 0.008 per tick, floored at 0, so from 0.8 it
				// falls to 0 in about 100 ticks.
				double _setval = Math.max(
						(entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AmbientRainFogModVariables.PlayerVariables())).Thunder_Alpha - 0.008,
						0);
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thunder_Alpha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
