/*
 * Checks MysticAbilityWolfEntity in a fresh stub server world per test: rolled abilities, names,
 * tiers and stats, taming, saving and loading, immunities, and each ability's effect on hit, on
 * tick, on interaction and on damage. The wolf helper writes ability slots, AllPowers and
 * WolfColor to NBT and loads them, so a test fixes the abilities instead of rolling them; other
 * helpers place hostiles and item-holding players. Timed abilities are driven by calling the
 * wolf's tick directly, one call per game tick, and the counts assume the wolf's first tick is the
 * first call. Results are read back from the world's recorded sounds, statuses, explosions, blocks
 * and entities.
 */
package gallania.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gallania.MysticAbilityWolf;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MysticAbilityWolfEntityTest {
	private static final class_1299<MysticAbilityWolfEntity> TYPE = MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE;
	private static final class_1268 HAND = class_1268.field_5808;
	/**
	 * Indexed by ability id, so id n must show NAMES[n] in the rolled name: 0 is Super Speed, 7
	 * Strong, 18 Tank, and 20, the last of the 21, Arrow Shoot.
	 */
	private static final List<String> NAMES = List.of("Super Speed", "Explode", "Freeze", "Clone", "Mining", "Wither", "One Punch", "Strong", "Buff", "Lava Walk",
			"Clean", "Scream", "Doom", "Fire", "Blink", "Enchant", "Drop", "Damage Area", "Tank", "Lightning", "Arrow Shoot");
	/**
	 * JUnit makes a new test instance per test method by default, so each test starts with an
	 * empty world and empty sound, status and explosion records.
	 */
	private final class_3218 world = new class_3218();

	@BeforeAll
	static void start() throws Exception {
		Launcher.startMod();
	}

	/** A wolf made by its entity type and given abilities the way the game loads a saved one. */
	private MysticAbilityWolfEntity wolf(boolean allPowers, int color, int... abilities) {
		MysticAbilityWolfEntity wolf = TYPE.method_5883(this.world, class_3730.field_16459);
		class_2487 nbt = new class_2487();
		// Slot 0 is saved as AbilityType and slots 1 and 2 as AbilityType2 and AbilityType3; slots
		// with no argument get -1, so wolf(7) loads 7, -1, -1.
		for (int slot = 0; slot < 3; slot++) {
			nbt.method_10569(slot == 0 ? "AbilityType" : "AbilityType" + (slot + 1), slot < abilities.length ? abilities[slot] : -1);
		}
		nbt.method_10556("AllPowers", allPowers);
		nbt.method_10569("WolfColor", color);
		wolf.method_5749(nbt);
		this.world.method_8649(wolf);
		return wolf;
	}

	private MysticAbilityWolfEntity wolf(int... abilities) {
		return this.wolf(false, 0, abilities);
	}

	private MysticAbilityWolfEntity tamed(class_1657 owner, int... abilities) {
		MysticAbilityWolfEntity wolf = this.wolf(abilities);
		wolf.method_6174(owner);
		wolf.method_6173(true, true);
		return wolf;
	}

	private <T extends class_1297> T at(T entity, double x, double y, double z) {
		entity.method_23327(x, y, z);
		this.world.method_8649(entity);
		return entity;
	}

	private class_1588 hostile(double x, double y, double z) {
		return this.at(new class_1588(class_1299.field_6051, this.world), x, y, z);
	}

	private class_1657 player(double x, double y, double z, class_1792 held, int count) {
		class_1657 player = this.at(new class_1657(this.world), x, y, z);
		player.method_6122(HAND, new class_1799(held, count));
		return player;
	}

	private static void tick(class_1297 entity, int ticks) {
		for (int i = 0; i < ticks; i++) {
			entity.method_5773();
		}
	}

	@Test
	void rolledNamesTiersTeamsAndAttributesAgreeWithTheAbilities() {
		Map<String, class_124[]> colours = Map.of("Void ", new class_124[] {class_124.field_1074, class_124.field_1063}, "Crimson ", new class_124[] {class_124.field_1061, class_124.field_1061},
				"Epic ", new class_124[] {class_124.field_1076, class_124.field_1076}, "Gold ", new class_124[] {class_124.field_1054, class_124.field_1054}, "", new class_124[] {class_124.field_1068, null});
		Map<String, Integer> tiers = new HashMap<>();
		// The last assertion needs each of the five tiers to appear at least once in these 5000
		// rolls.
		for (int i = 0; i < 5000; i++) {
			MysticAbilityWolfEntity wolf = new MysticAbilityWolfEntity(TYPE, this.world);
			wolf.assignRandomAbility();
			String name = wolf.customName.getString();
			// The tier is the prefix before Mystic Wolf - , trailing space included, for example
			// Epic  from Epic Mystic Wolf - Freeze + Blink, or the empty string.
			String tier = name.substring(0, name.indexOf("Mystic Wolf - "));
			// -1 marks an empty slot, so only filled ids remain, in slot order.
			List<Integer> slots = List.of(wolf.getAbilityType(), wolf.getSecondaryAbilityType(), wolf.getTertiaryAbilityType()).stream().filter(id -> id != -1).toList();
			double[] stats = {20.0, 0.3, 4.0};
			if (wolf.hasAllPowers()) {
				assertEquals("Void Mystic Wolf - ALL POWERS", name);
				assertEquals(class_1767.field_7963, wolf.getWolfColor());
				stats = new double[] {100.0, 0.5, 10.0};
			} else {
				assertEquals(tier + "Mystic Wolf - " + String.join(" + ", slots.stream().map(NAMES::get).toList()), name);
				assertEquals(slots.size(), slots.stream().distinct().count());
				// Crimson wolves hold three abilities, Epic two, and Gold or unprefixed wolves
				// one.
				assertEquals(slots.size(), tier.equals("Crimson ") ? 3 : tier.equals("Epic ") ? 2 : 1);
				// Stats are applied in slot order, so a later slot wins: slots 7 then 0 give
				// attack 8.0, slots 0 then 7 give 12.0.
				for (int id : slots) {
					switch (id) {
						case 0 -> { stats[1] = 0.6; stats[2] = 8.0; }
						case 6 -> stats[0] = 3.0;
						case 7 -> stats[2] = 12.0;
						case 18 -> stats[0] = 100.0;
					}
				}
			}
			assertArrayEquals(stats, new double[] {wolf.getMaxHealth(), wolf.method_5996(class_5134.field_23719).getValue(), wolf.method_5996(class_5134.field_23721).getValue()});
			assertEquals(stats[0], wolf.getHealth());
			class_124[] colour = colours.get(tier);
			assertEquals(List.of(colour[0]), wolf.customName.formatting);
			// Tiers with a second colour put the wolf on a team of that colour and make it glow;
			// the unprefixed tier has neither.
			assertEquals(colour[1], wolf.method_5781() == null ? null : wolf.method_5781().color);
			assertEquals(colour[1] != null, wolf.glowing);
			tiers.merge(tier, 1, Integer::sum);
		}
		assertEquals(colours.keySet(), tiers.keySet());
	}

	@Test
	void aWolfMadeWithoutTheEggRollsOnItsFirstServerTickOnly() {
		// Made straight from the type, so no ability is set until a tick rolls one.
		MysticAbilityWolfEntity wolf = TYPE.method_5883(this.world, class_3730.field_16459);
		// A world built with true, where the tick leaves the ability at -1.
		MysticAbilityWolfEntity onClient = TYPE.method_5883(new class_1937(true), class_3730.field_16459);
		wolf.method_5773();
		onClient.method_5773();
		String name = wolf.customName.getString();
		assertNotEquals(-1, wolf.getAbilityType());
		assertEquals(-1, onClient.getAbilityType());
		// A second tick must not reroll, so the name stays the same.
		wolf.method_5773();
		assertEquals(name, wolf.customName.getString());
	}

	@Test
	void boneTamesOneTimeInThreeAndIsUsedUnlessCreative() {
		// 400 held items for 300 attempts: each attempt uses one, tamed or not, leaving 100, and
		// the creative attempt afterwards uses none.
		class_1657 player = this.player(0, 0, 0, class_1802.field_8606, 400);
		int tamed = 0;
		for (int i = 0; i < 300; i++) {
			MysticAbilityWolfEntity wolf = this.wolf(7);
			assertEquals(class_1269.field_5812, wolf.method_5992(player, HAND));
			assertEquals(wolf.method_6181() ? player : null, wolf.method_35057());
			// The world records one status byte per attempt in order, 7 after a tame and 6 after a
			// failure, so index i belongs to attempt i.
			assertEquals((byte)(wolf.method_6181() ? 7 : 6), this.world.statuses.get(i));
			tamed += wolf.method_6181() ? 1 : 0;
		}
		// At one in three, 300 attempts average 100 tames; 70 to 130 allows for chance.
		assertTrue(tamed > 70 && tamed < 130, "tamed " + tamed);
		assertEquals(100, player.method_6047().count);
		player.method_31549().field_7477 = true;
		this.wolf(7).method_5992(player, HAND);
		assertEquals(100, player.method_6047().count);
	}

	@Test
	void saveAndLoadKeepAbilitiesColourAndDropTimerAndASaveWithoutAbilitiesRerolls() {
		MysticAbilityWolfEntity wolf = this.wolf(false, 15, 16, 3, 9);
		wolf.method_5773();
		class_2487 saved = new class_2487();
		wolf.method_5652(saved);
		MysticAbilityWolfEntity loaded = new MysticAbilityWolfEntity(TYPE, this.world);
		loaded.method_5749(saved);
		class_2487 again = new class_2487();
		loaded.method_5652(again);
		assertEquals(List.of(16, 3, 9, false, class_1767.field_7963), List.of(loaded.getAbilityType(), loaded.getSecondaryAbilityType(), loaded.getTertiaryAbilityType(), loaded.hasAllPowers(), loaded.getWolfColor()));
		int dropTicks = again.method_10550("NextDropTicks").orElseThrow();
		assertTrue(dropTicks >= 1200 && dropTicks <= 24000 && dropTicks == saved.method_10550("NextDropTicks").orElseThrow());
		// AllPowers is read from the save even with an ordinary ability in the first slot.
		assertTrue(this.wolf(true, 0, 7).hasAllPowers());

		MysticAbilityWolfEntity withoutAbilities = new MysticAbilityWolfEntity(TYPE, this.world);
		class_2487 colourOnly = new class_2487();
		colourOnly.method_10569("WolfColor", 4);
		// A save with only WolfColor leaves the ability empty, so the first tick rolls as for a
		// new wolf.
		withoutAbilities.method_5749(colourOnly);
		withoutAbilities.method_5773();
		assertNotEquals(-1, withoutAbilities.getAbilityType());
	}

	@Test
	void blackOrAllPowersWolvesAreImmuneToExplosions() {
		// true means the wolf is immune to this blast: colour 15 or AllPowers gives that, colour 0
		// alone does not.
		class_1927 blast = new class_1927(null, 0, 0, 0, 3.0F);
		assertFalse(this.wolf(7).method_5659(blast));
		assertTrue(this.wolf(false, 15, 7).method_5659(blast));
		assertTrue(this.wolf(true, 0, 7).method_5659(blast));
	}

	@Test
	void breedingGivesAPlainWolfChild() {
		// getClass equality rules out the mod's entity class and any other subclass.
		assertEquals(class_1493.class, this.wolf(7).method_5613(this.world, this.wolf(3)).getClass());
	}

	@Test
	void theWolfRidesNothing() {
		assertFalse(this.wolf(7).method_5860(new class_1493(TYPE, this.world)));
	}

	@Test
	void tauntPullsHostilesWithin24ThatTargetNothingOrAPlayerEvery20Ticks() {
		MysticAbilityWolfEntity wolf = this.wolf(7);
		// free is exactly 24 away with no target, onPlayer 20 away targeting a player, onOther 5
		// away targeting far, and far 26 away, just outside the reach.
		class_1588 free = this.hostile(24, 0, 0), onPlayer = this.hostile(0, 0, -20), onOther = this.hostile(5, 0, 0), far = this.hostile(26, 0, 0);
		onPlayer.method_5980(this.player(0, 0, 3, class_1802.field_8606, 1));
		onOther.method_5980(far);
		// The pull comes on the 20th tick, not before.
		tick(wolf, 19);
		assertNull(free.method_5968());
		wolf.method_5773();
		// onOther keeps its non-player target even though it is within reach.
		assertEquals(List.of(wolf, wolf, far), List.of(free.method_5968(), onPlayer.method_5968(), onOther.method_5968()));
		assertNull(far.method_5968());
	}

	@Test
	void theGlowingEffectIsRemovedEveryTick() {
		MysticAbilityWolfEntity wolf = this.wolf(7);
		wolf.method_6092(new class_1293(class_1294.field_5912, 100, 0));
		// The effect added for 100 ticks is gone after one tick.
		wolf.method_5773();
		assertFalse(wolf.method_6059(class_1294.field_5912));
	}

	@Test
	void hitsWitherBurnKnockBackKillAndStrikeTheTarget() {
		// The target at (3, 0, 4) is 5 from the wolf at the origin; a push of 2.0 along that
		// direction gives x 1.2 and z 1.6.
		class_1588 target = this.hostile(3, 0, 4);
		// Abilities 5, 13 and 11 together give the wither, the burning and the knockback checked
		// next.
		this.wolf(5, 13, 11).method_6114(target);
		class_1293 wither = target.effects.get(class_1294.field_5920);
		assertEquals(List.of(200, 1), List.of(wither.duration, wither.amplifier));
		assertEquals(100, target.fireTicks);
		assertEquals(1.2, target.velocity.x(), 1e-9);
		assertEquals(1.6, target.velocity.z(), 1e-9);
		assertEquals(List.of(class_3417.field_29814), this.world.sounds);
		this.wolf(19).method_6114(target);
		// Ability 19 places a class_1538 at the centre of the target's block, (3.5, 0, 4.5).
		assertEquals(new class_243(3.5, 0, 4.5), this.world.entities(class_1538.class).get(0).method_19538());
		this.wolf(6).method_6114(target);
		assertFalse(target.method_5805());
	}

	@Test
	void explodeRemovesTheWolfUnlessItIsBlack() {
		class_1588 target = this.hostile(1, 0, 0);
		// plain stands at (2, 0, 0) and black, colour 15, at the origin, so each explosion is
		// recorded at its own wolf with power 3.
		MysticAbilityWolfEntity plain = this.at(this.wolf(1), 2, 0, 0), black = this.wolf(false, 15, 1);
		plain.method_6114(target);
		black.method_6114(target);
		assertTrue(plain.removed);
		// The colour 15 wolf survives its own explosion and is not left invulnerable.
		assertFalse(black.removed || black.invulnerable);
		assertEquals(List.of(new class_1927(plain, 2, 0, 0, 3.0F), new class_1927(black, 0, 0, 0, 3.0F)), this.world.explosions);
	}

	@Test
	void cloneIsATamedStrongWolfOfTheSameOwnerAndColourAttackingTheTarget() {
		class_1657 owner = this.player(0, 0, 0, class_1802.field_8606, 1);
		MysticAbilityWolfEntity wolf = this.wolf(false, 4, 3);
		wolf.method_6174(owner);
		wolf.method_6173(true, true);
		class_1588 target = this.hostile(1, 0, 0);
		wolf.method_6114(target);
		// Index 1 is the clone, because the wolf helper added the original first.
		MysticAbilityWolfEntity clone = this.world.entities(MysticAbilityWolfEntity.class).get(1);
		// The clone copies owner and colour 4, has ability 7 with its attack of 12.0, and targets
		// the mob that was hit.
		assertEquals(List.of(true, owner, 7, class_1767.field_7947, target, 12.0), List.of(clone.method_6181(), clone.method_35057(), clone.getAbilityType(), clone.getWolfColor(), clone.method_5968(), clone.method_5996(class_5134.field_23721).getValue()));
	}

	@Test
	void freezeAndLavaWalkTurnBlocksAroundTheWolfOnTheirBeat() {
		MysticAbilityWolfEntity wolf = this.wolf(2, 9);
		// Each pair puts one block inside a reach and one just outside: water at x and z 5 but
		// farWater at x 6, lava at x and z 10 but farLava at x 11; (10, 2, -10) is over 14 away,
		// so the reach is per axis, not a sphere.
		class_2338 water = new class_2338(5, -2, -5), farWater = new class_2338(6, 0, 0), lava = new class_2338(10, 2, -10), farLava = new class_2338(11, 0, 0);
		List.of(water, farWater).forEach(pos -> this.world.method_8501(pos, class_2246.field_10382.method_9564()));
		List.of(lava, farLava).forEach(pos -> this.world.method_8501(pos, class_2246.field_10164.method_9564()));
		class_1588 near = this.hostile(5, 0, 0), away = this.hostile(7, 0, 0);
		// Lava changes on the 20th tick while water is still untouched; water changes on the 40th.
		tick(wolf, 20);
		assertEquals(List.of(class_2246.field_10382, class_2246.field_10092, class_2246.field_10164), List.of(this.world.method_8320(water).block(), this.world.method_8320(lava).block(), this.world.method_8320(farLava).block()));
		tick(wolf, 20);
		assertEquals(List.of(class_2246.field_10295, class_2246.field_10382), List.of(this.world.method_8320(water).block(), this.world.method_8320(farWater).block()));
		// The 40th tick also gives the hostile 5 away a 100-tick effect at amplifier 1, but not
		// the one 7 away.
		assertEquals(List.of(100, 1), List.of(near.effects.get(class_1294.field_5909).duration, near.effects.get(class_1294.field_5909).amplifier));
		assertTrue(away.effects.isEmpty());
	}

	@Test
	void buffGivesTheOwnerWithin10StrengthSpeedAndFireResistanceEvery20Ticks() {
		// The owner starts exactly 10 away, at the edge of the reach; 10.5 later is outside it.
		class_1657 owner = this.player(10, 0, 0, class_1802.field_8606, 1);
		MysticAbilityWolfEntity wolf = this.tamed(owner, 8);
		// The first tick already buffs, then every 20th after it: nothing on the next 19, three
		// effects on the 20th.
		wolf.method_5773();
		assertEquals(List.of(1, 1, 0), List.of(owner.effects.get(class_1294.field_5910).amplifier, owner.effects.get(class_1294.field_5904).amplifier, owner.effects.get(class_1294.field_5918).amplifier));
		assertEquals(40, owner.effects.get(class_1294.field_5918).duration);
		owner.effects.clear();
		tick(wolf, 19);
		assertTrue(owner.effects.isEmpty());
		wolf.method_5773();
		assertEquals(3, owner.effects.size());
		owner.effects.clear();
		owner.x = 10.5;
		tick(wolf, 20);
		assertTrue(owner.effects.isEmpty());
	}

	@Test
	void doomBoomsAVisibleTargetWithin15ThenWaits80Ticks() {
		MysticAbilityWolfEntity wolf = this.wolf(12);
		// target is exactly 15 away and far 15.5 away.
		class_1588 target = this.hostile(0, 0, 15), far = this.hostile(0, 0, -15.5);
		wolf.method_5980(target);
		wolf.method_5773();
		// Each boom takes 10 health, so 20 becomes 10 now and 0 on the boom 80 ticks later.
		assertEquals(10.0F, target.getHealth());
		assertEquals(1.2, Math.abs(target.velocity.z()), 1e-9);
		assertEquals(List.of(class_3417.field_38830), this.world.sounds);
		tick(wolf, 79);
		assertEquals(10.0F, target.getHealth());
		wolf.method_5773();
		assertEquals(0.0F, target.getHealth());
		wolf.method_5980(far);
		// 81 ticks cover a whole 80-tick wait, so far keeping full health shows it is out of
		// reach, not waiting.
		tick(wolf, 81);
		assertEquals(20.0F, far.getHealth());
	}

	@Test
	void blinkLandsBehindTheTargetAndFacesIt() {
		for (float yaw : new float[] {0.0F, 90.0F}) {
			MysticAbilityWolfEntity wolf = this.wolf(14);
			wolf.method_5808(0, 64, 10, 180.0F, 0.0F);
			class_1588 target = this.hostile(0, 64, 0);
			target.yaw = yaw;
			wolf.method_5980(target);
			wolf.method_5773();
			// The wolf lands 1.5 from the target opposite its facing, at (1.5 sin yaw, -1.5 cos
			// yaw): yaw 0 gives z -1.5, yaw 90 gives x 1.5.
			assertEquals(yaw == 0.0F ? -1.5 : 0.0, wolf.method_23321(), 1e-9);
			assertEquals(yaw == 0.0F ? 0.0 : 1.5, wolf.method_23317(), 1e-9);
			assertEquals(yaw, wolf.method_36454(), 1e-4);
		}
	}

	@Test
	void enchantWaits1200TicksThenEnchantsTheOwnersHeldItemAtLevel30() {
		class_1657 owner = this.player(0, 0, 0, new class_1792(new class_1792.class_1793().method_7889(1)), 1);
		MysticAbilityWolfEntity wolf = this.tamed(owner, 15);
		// No enchantment through 1199 ticks; the 1200th applies level 30.
		tick(wolf, 1199);
		assertEquals(0, owner.method_6047().enchantLevel);
		wolf.method_5773();
		assertEquals(30, owner.method_6047().enchantLevel);
		assertTrue(this.world.sounds.contains(class_3417.field_15119));
	}

	@Test
	void dropGivesARegisteredItemAfter1200To24000Ticks() {
		MysticAbilityWolfEntity wolf = this.wolf(16);
		int ticks = 0;
		// Stops at 30000 ticks so a wolf that never drops fails the range check instead of
		// looping.
		while (this.world.entities(class_1542.class).isEmpty() && ticks < 30000) {
			wolf.method_5773();
			ticks++;
		}
		// One more than the 1200 to 24000 range the saved timer is checked against.
		assertTrue(ticks > 1200 && ticks <= 24001, "dropped after " + ticks);
		assertTrue(class_7923.field_41178.entries.containsValue(this.world.entities(class_1542.class).get(0).stack.item));
	}

	@Test
	void damageAreaHurtsOthersWithin5ButNotTheOwnerEvery40Ticks() {
		// owner is 1 away, stranger 2 away and the hostiles 5 and 7 away, so the pulse must skip
		// the owner and the wolf itself but not another player.
		class_1657 owner = this.player(1, 0, 0, class_1802.field_8606, 1), stranger = this.player(0, 0, 2, class_1802.field_8606, 1);
		MysticAbilityWolfEntity wolf = this.tamed(owner, 17);
		class_1588 near = this.hostile(5, 0, 0), far = this.hostile(7, 0, 0);
		wolf.method_5773();
		// Each pulse does 2 damage to every other entity within 5: 20 becomes 18, then 16 on the
		// pulse 40 ticks later.
		assertEquals(List.of(18.0F, 18.0F, 20.0F, 20.0F, 20.0F), List.of(near.getHealth(), stranger.getHealth(), owner.getHealth(), far.getHealth(), wolf.getHealth()));
		tick(wolf, 39);
		assertEquals(18.0F, near.getHealth());
		wolf.method_5773();
		assertEquals(16.0F, near.getHealth());
	}

	@Test
	void miningTakesTheSneakingOwnerWithADiamondOntoTheNearestDiamondOre() {
		class_1657 owner = this.player(0, 64, 0, class_1802.field_8477, 1);
		MysticAbilityWolfEntity wolf = this.tamed(owner, 4);
		// Two target blocks, one about 10.8 away and one 30 away; the nearer wins.
		this.world.method_8501(new class_2338(10, 60, 0), class_2246.field_29029.method_9564());
		this.world.method_8501(new class_2338(0, 64, 30), class_2246.field_10442.method_9564());
		// Without sneaking the interaction passes and the owner stays put.
		assertEquals(class_1269.field_5811, wolf.method_5992(owner, HAND));
		assertEquals(new class_243(0, 64, 0), owner.method_19538());
		owner.sneaking = true;
		assertEquals(class_1269.field_5812, wolf.method_5992(owner, HAND));
		// The owner lands on top of block (10, 60, 0): y 61, centred at x 10.5 and z 0.5.
		assertEquals(new class_243(10.5, 61, 0.5), owner.method_19538());
	}

	@Test
	void cleanTurnsTheOwnersDirtSandAndGravelIntoResourcesLootAndOres() {
		Map<class_1792, List<class_1792>> rewards = Map.of(
				class_1802.field_8831, List.of(class_1802.field_8713, class_1802.field_8606, class_1802.field_8583, class_1802.field_8684, class_1802.field_8170, class_1802.field_8125, class_1802.field_8820, class_1802.field_8652, class_1802.field_37512, class_1802.field_42692),
				class_1802.field_8858, List.of(class_1802.field_8463, class_1802.field_8606, class_1802.field_8511, class_1802.field_8175, class_1802.field_8695, class_1802.field_8620, class_1802.field_8687, class_1802.field_8276, class_1802.field_8054),
				class_1802.field_8110, List.of(class_1802.field_8713, class_1802.field_8620, class_1802.field_27022, class_1802.field_8695, class_1802.field_8477, class_1802.field_8687, class_1802.field_8725, class_1802.field_8759, class_1802.field_8155, class_1802.field_22021));
		rewards.forEach((source, pool) -> {
			class_1657 owner = this.player(0, 0, 0, source, 30), stranger = this.player(0, 0, 0, source, 1);
			MysticAbilityWolfEntity wolf = this.tamed(owner, 10);
			// Only the owner's interaction acts; a stranger holding the same item gets a pass and
			// keeps it.
			assertEquals(class_1269.field_5811, wolf.method_5992(stranger, HAND));
			for (int i = 0; i < 30; i++) {
				assertEquals(class_1269.field_5812, wolf.method_5992(owner, HAND));
			}
			// Each of the 30 interactions uses one held item and adds one reward stack from that
			// item's pool.
			assertEquals(0, owner.method_6047().count);
			assertEquals(30, owner.method_31548().stacks.size());
			owner.method_31548().stacks.forEach(stack -> assertTrue(pool.contains(stack.item)));
			assertTrue(stranger.method_31548().stacks.isEmpty());
		});
	}

	@Test
	void lightningWolvesTakeNoLightningDamage() {
		MysticAbilityWolfEntity wolf = this.wolf(19);
		// false means the hit was refused, so lightning leaves health at 20 and only the 5 of mob
		// damage counts.
		assertFalse(wolf.method_64397(this.world, new class_1282(class_8111.field_42336, null), 5.0F));
		assertTrue(wolf.method_64397(this.world, new class_1282(class_8111.MOB_ATTACK, null), 5.0F));
		assertEquals(15.0F, wolf.getHealth());
	}

	@Test
	void arrowShootFiresARingOf16ArrowsAtMostOncePer10Ticks() {
		MysticAbilityWolfEntity wolf = this.wolf(20);
		class_1282 hit = new class_1282(class_8111.MOB_ATTACK, null);
		wolf.method_64397(this.world, hit, 1.0F);
		List<class_1667> ring = this.world.entities(class_1667.class);
		assertEquals(16, ring.size());
		// Of 16 arrows round the ring, index 4 is a quarter of the way round; it must fly straight
		// along +z at speed 1.6.
		assertEquals(1.6, Math.hypot(ring.get(4).velocity.x(), ring.get(4).velocity.z()), 1e-3);
		assertEquals(1.6, ring.get(4).velocity.z(), 1e-3);
		// Nine ticks after a volley a hit fires nothing; after the tenth it fires 16 more.
		tick(wolf, 9);
		wolf.method_64397(this.world, hit, 1.0F);
		assertEquals(16, this.world.entities(class_1667.class).size());
		wolf.method_5773();
		wolf.method_64397(this.world, hit, 1.0F);
		assertEquals(32, this.world.entities(class_1667.class).size());
	}

	@Test
	void allPowersActsOnEveryAbilityWhenHittingAndTicking() {
		MysticAbilityWolfEntity wolf = this.wolf(true, 0, 7);
		class_1588 target = this.hostile(2, 0, 0);
		wolf.method_6114(target);
		assertTrue(target.method_6059(class_1294.field_5920) && target.fireTicks == 100 && !target.method_5805());
		// One hit gives one explosion, one class_1538 and one clone, and the wolf survives its own
		// explosion.
		assertEquals(List.of(1, 1, 1), List.of(this.world.explosions.size(), this.world.entities(class_1538.class).size(), this.world.entities(MysticAbilityWolfEntity.class).size() - 1));
		assertFalse(wolf.removed);
		this.world.method_8501(new class_2338(1, 0, 1), class_2246.field_10382.method_9564());
		// The water turns into the same block the ability 2 wolf makes, on the 40th tick.
		tick(wolf, 40);
		assertTrue(this.world.method_8320(new class_2338(1, 0, 1)).method_27852(class_2246.field_10295));
	}
}
