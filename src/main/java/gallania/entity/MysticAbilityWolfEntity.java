/*
 * Defines a tameable wolf entity that holds up to three ability ids, or an all-powers flag, in
 * synced tracker slots, and acts on them each tick and on each attack target. On the first server
 * tick with an empty first slot, assignRandomAbility rolls a rarity tier and fills the slots,
 * attribute values, colour, glow team and styled name. NBT read and write keep the slots, flag,
 * colour and drop timer across saves. Each server tick builds the list of active ids (all 21 for
 * all-powers wolves, else the three slots) and runs the timed area effects for each, while
 * method_6114 applies per-ability effects to a given target from the same list. Player interaction
 * handles taming and item exchanges, and the damage override adds lightning immunity and an arrow
 * ring.
 */
package gallania.entity;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import gallania.MysticAbilityWolf;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

/**
 * Builds on class_1493 and uses its inherited owner, tamed and target state through method_6181,
 * method_35057, method_6171 and method_5968.
 */
public class MysticAbilityWolfEntity extends class_1493 {
   /**
    * Synced first ability slot; it stays -1 until assignRandomAbility runs, and the tick uses that
    * -1 as its trigger to roll.
    */
   private static final class_2940<Integer> ABILITY_TYPE;
   /**
    * Index into class_1767.values(); read back through getWolfColor, which guards against values
    * out of range.
    */
   private static final class_2940<Integer> WOLF_COLOR;
   private static final class_2940<Integer> ABILITY_TYPE_2;
   private static final class_2940<Integer> ABILITY_TYPE_3;
   /**
    * When true, the tick and method_6114 act on every id from 0 to ABILITY_COUNT - 1, whatever the
    * slots hold.
    */
   private static final class_2940<Boolean> ALL_POWERS;
   private static final class_2940<Boolean> IS_RIDING_ENABLED;
   /**
    * Ability ids run from 0 to ABILITY_COUNT - 1. In the
    * ability slots, -1 means empty.
    */
   public static final int ABILITY_SUPER_SPEED = 0;
   public static final int ABILITY_EXPLODE = 1;
   public static final int ABILITY_FREEZE = 2;
   public static final int ABILITY_CLONE = 3;
   public static final int ABILITY_MINING = 4;
   public static final int ABILITY_WITHER = 5;
   public static final int ABILITY_ONE_PUNCH = 6;
   public static final int ABILITY_STRONG = 7;
   public static final int ABILITY_BUFF = 8;
   public static final int ABILITY_LAVA_WALK = 9;
   public static final int ABILITY_CLEAN = 10;
   public static final int ABILITY_SCREAM = 11;
   public static final int ABILITY_DOOM = 12;
   public static final int ABILITY_FIRE = 13;
   public static final int ABILITY_BLINK = 14;
   public static final int ABILITY_ENCHANT = 15;
   public static final int ABILITY_DROP = 16;
   public static final int ABILITY_DAMAGE_AREA = 17;
   public static final int ABILITY_TANK = 18;
   public static final int ABILITY_LIGHTNING = 19;
   public static final int ABILITY_ARROW_SHOOT = 20;
   /**
    * Serves as the exclusive bound for random rolls and for the all-powers list, so it must stay
    * one above the highest id; getAbilityDisplayName has a case for each id below it.
    */
   public static final int ABILITY_COUNT = 21;
   /**
    * Ticks left before another arrow ring may fire; counted down every tick on both sides and set
    * to 10 after each ring.
    */
   private int arrowCooldown = 0;
   /**
    * Buff, Doom, Blink and Damage Area timers count down only on server ticks where their ability
    * is in the active list.
    */
   private int buffCooldown = 0;
   private int doomCooldown = 0;
   private int areaAbilityCooldown = 0;
   private int blinkCooldown = 0;
   /**
    * Starts at 1200 rather than 0, so the first enchant waits at least 1200 counted ticks; it is
    * not saved, so a reload restarts the wait.
    */
   private int enchantCooldown = 1200;
   private int damageAreaCooldown = 0;
   /**
    * Countdown to the next random drop; 0 means not yet scheduled. It is the only timer written to
    * NBT.
    */
   private int nextDropTicks = 0;

   /**
    * Both method_6173 flags start false; taming later passes (true, true) and clones get (true,
    * false).
    */
   public MysticAbilityWolfEntity(class_1299<? extends class_1493> entityType, class_1937 world) {
      super(entityType, world);
      this.method_6173(false, false);
   }

   /**
    * Each tracked key from the static block gets its starting value here; the -1 slots mean not
    * yet rolled.
    */
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      builder.method_56912(ABILITY_TYPE, -1);
      builder.method_56912(ABILITY_TYPE_2, -1);
      builder.method_56912(ABILITY_TYPE_3, -1);
      builder.method_56912(WOLF_COLOR, 0);
      builder.method_56912(ALL_POWERS, false);
      builder.method_56912(IS_RIDING_ENABLED, false);
   }

   /**
    * Server-side roll run from the tick. One local Random picks slot 1, the colour and the tier
    * roll: below 0.0023 gives all powers (0.23%), up to 0.0223 three abilities (2%), up to 0.0723
    * two abilities (5%). Slot values are written before attributes and name are set.
    */
   public void assignRandomAbility() {
      Random random = new Random();
      int abilityType1 = random.nextInt(ABILITY_COUNT);
      int abilityType2 = -1;
      int abilityType3 = -1;
      boolean allPowers = false;
      int colorIndex = random.nextInt(class_1767.values().length);
      float roll = random.nextFloat();
      class_124 tier;
      // Rarer rolls grant more abilities and a glowing, coloured name
      if (roll < 0.0023F) {
         allPowers = true;
         // All-powers wolves are forced to colour field_7963, which matches the protection test in
         // method_6114 and method_5659.
         colorIndex = class_1767.field_7963.ordinal();
         tier = class_124.field_1074;
         this.method_5834(true);
         this.setGlowTeam(class_124.field_1063);
      } else if (roll < 0.0223F) {
         // Rerolls until distinct, and slot 3 avoids both earlier picks, so hasAbility and the
         // tick list see no duplicate ids.
         do {
            abilityType2 = random.nextInt(ABILITY_COUNT);
         } while(abilityType2 == abilityType1);

         do {
            abilityType3 = random.nextInt(ABILITY_COUNT);
         } while(abilityType3 == abilityType1 || abilityType3 == abilityType2);

         tier = class_124.field_1061;
         this.method_5834(true);
         this.setGlowTeam(class_124.field_1061);
      } else if (roll < 0.0723F) {
         do {
            abilityType2 = random.nextInt(ABILITY_COUNT);
         } while(abilityType2 == abilityType1);

         tier = class_124.field_1076;
         this.method_5834(true);
         this.setGlowTeam(class_124.field_1076);
      } else if (this.field_5974.method_43057() < 0.2F) {
         tier = class_124.field_1054;
         this.method_5834(true);
         this.setGlowTeam(class_124.field_1054);
      } else {
         tier = class_124.field_1068;
      }

      this.field_6011.method_12778(ALL_POWERS, allPowers);
      this.field_6011.method_12778(ABILITY_TYPE, abilityType1);
      this.field_6011.method_12778(ABILITY_TYPE_2, abilityType2);
      this.field_6011.method_12778(ABILITY_TYPE_3, abilityType3);
      this.field_6011.method_12778(WOLF_COLOR, colorIndex);
      // Slots are applied in order and each ability writes fixed values, so a later slot
      // overwrites an earlier one on the same attribute: Strong then Super Speed leaves
      // field_23721 at 8.0, not 12.0.
      if (!allPowers) {
         this.applyAbilityAttributes(abilityType1);
         if (abilityType2 != -1) {
            this.applyAbilityAttributes(abilityType2);
         }

         if (abilityType3 != -1) {
            this.applyAbilityAttributes(abilityType3);
         }
      } else {
         // All-powers skips the per-ability writes and uses its own values, each above the builder
         // defaults of 0.3, 4.0 and 20.0.
         this.method_5996(class_5134.field_23719).method_6192(0.5);
         this.method_5996(class_5134.field_23721).method_6192(10.0);
         this.method_5996(class_5134.field_23716).method_6192(100.0);
         this.method_6033(100.0F);
      }

      String label;
      // Maps the tier colour back to its prefix; the plain tier field_1068 falls to default and
      // gets no prefix.
      switch (tier) {
         case field_1074 -> label = "Void ";
         case field_1061 -> label = "Crimson ";
         case field_1076 -> label = "Epic ";
         case field_1054 -> label = "Gold ";
         default -> label = "";
      }

      // Example: roll 0.05 with slots 7 and 0 gives "Epic Mystic Wolf - Strong + Super Speed"
      // styled with field_1076.
      StringBuilder name = (new StringBuilder(label)).append("Mystic Wolf - ");
      if (allPowers) {
         name.append("ALL POWERS");
      } else {
         name.append(this.getAbilityDisplayName(abilityType1));
         if (abilityType2 != -1) {
            name.append(" + ").append(this.getAbilityDisplayName(abilityType2));
         }

         if (abilityType3 != -1) {
            name.append(" + ").append(this.getAbilityDisplayName(abilityType3));
         }
      }

      this.method_5665(class_2561.method_43470(name.toString()).method_27692(tier));
      this.method_5880(true);
   }

   /**
    * Only four ids change attributes; any other id, including -1, matches no case and writes
    * nothing. Each case sets absolute values, not increments, so slot order decides the result.
    */
   private void applyAbilityAttributes(int abilityType) {
      switch (abilityType) {
         case ABILITY_SUPER_SPEED -> {
            this.method_5996(class_5134.field_23719).method_6192(0.6);
            this.method_5996(class_5134.field_23721).method_6192(8.0);
         }
         case ABILITY_ONE_PUNCH -> {
            // One Punch sets field_23716 to 3.0 and method_6033 to match; with Tank in a later
            // slot the wolf ends at 100, in the reverse order at 3.
            this.method_5996(class_5134.field_23716).method_6192(3.0);
            this.method_6033(3.0F);
         }
         case ABILITY_STRONG -> this.method_5996(class_5134.field_23721).method_6192(12.0);
         case ABILITY_TANK -> {
            this.method_5996(class_5134.field_23716).method_6192(100.0);
            this.method_6033(100.0F);
         }
      }

   }

   /**
    * Labels are keyed by literal ids that match the ABILITY_ constants; an id outside 0..20, such
    * as a bad saved value, prints Unknown.
    */
   private String getAbilityDisplayName(int abilityType) {
      String displayName;
      switch (abilityType) {
         case 0 -> displayName = "Super Speed";
         case 1 -> displayName = "Explode";
         case 2 -> displayName = "Freeze";
         case 3 -> displayName = "Clone";
         case 4 -> displayName = "Mining";
         case 5 -> displayName = "Wither";
         case 6 -> displayName = "One Punch";
         case 7 -> displayName = "Strong";
         case 8 -> displayName = "Buff";
         case 9 -> displayName = "Lava Walk";
         case 10 -> displayName = "Clean";
         case 11 -> displayName = "Scream";
         case 12 -> displayName = "Doom";
         case 13 -> displayName = "Fire";
         case 14 -> displayName = "Blink";
         case 15 -> displayName = "Enchant";
         case 16 -> displayName = "Drop";
         case 17 -> displayName = "Damage Area";
         case 18 -> displayName = "Tank";
         case 19 -> displayName = "Lightning";
         case 20 -> displayName = "Arrow Shoot";
         default -> displayName = "Unknown";
      }

      return displayName;
   }

   public int getAbilityType() {
      return this.field_6011.method_12789(ABILITY_TYPE);
   }

   public int getSecondaryAbilityType() {
      return this.field_6011.method_12789(ABILITY_TYPE_2);
   }

   public int getTertiaryAbilityType() {
      return this.field_6011.method_12789(ABILITY_TYPE_3);
   }

   public boolean hasAllPowers() {
      return this.field_6011.method_12789(ALL_POWERS);
   }

   /**
    * Checks only the three slots, not ALL_POWERS; an all-powers wolf still holds its rolled slot-1
    * id, so callers that must cover all powers also test hasAllPowers, as method_64397 does.
    */
   private boolean hasAbility(int type) {
      return this.getAbilityType() == type || this.getSecondaryAbilityType() == type || this.getTertiaryAbilityType() == type;
   }

   /**
    * Server only; on the client nothing changes. One team per colour, named from method_537, is
    * shared by all wolves of that colour and configured only when first created.
    */
   private void setGlowTeam(class_124 color) {
      if (this.method_37908() instanceof class_3218 serverWorld) {
         class_269 scoreboard = serverWorld.method_14170();
         String teamName = "mystic_wolf_glow_" + color.method_537();
         class_268 team = scoreboard.method_1153(teamName);
         if (team == null) {
            team = scoreboard.method_1171(teamName);
            team.method_1143(false);
            team.method_1141(color);
         }

         class_268 current = this.method_5781();
         // The wolf is taken out of a different current team before it is added to the colour
         // team.
         if (current != null && current != team) {
            scoreboard.method_1157(this.method_5845(), current);
         }

         scoreboard.method_1172(this.method_5845(), team);
      }

   }

   /**
    * Guards the raw tracked index, which NBT loading writes without a range check; a saved 99, for
    * example, yields field_7952.
    */
   public class_1767 getWolfColor() {
      int colorIndex = this.field_6011.method_12789(WOLF_COLOR);
      return colorIndex >= 0 && colorIndex < class_1767.values().length ? class_1767.values()[colorIndex] : class_1767.field_7952;
   }

   /**
    * Untamed wolves handle only field_8606. Tamed wolves, when method_6171 is true for the player,
    * handle sneaking with field_8477 on a Mining wolf and three exchange items on a Clean wolf.
    * Anything else, including other players, goes to the parent.
    */
   public class_1269 method_5992(class_1657 player, class_1268 hand) {
      class_1799 handItem;
      if (!this.method_6181()) {
         handItem = player.method_5998(hand);
         if (handItem.method_31574(class_1802.field_8606)) {
            // The item is taken unless the player's field_7477 flag is set; this runs on both
            // sides, while the one-in-three roll runs only on the server.
            if (!player.method_31549().field_7477) {
               handItem.method_7934(1);
            }

            if (!this.method_37908().field_9236) {
               // One in three chance to tame
               if (this.field_5974.method_43048(3) == 0) {
                  // On success the player becomes owner and both method_6173 flags go true; the
                  // world is sent status byte 7 here and byte 6 on a failed roll.
                  this.method_6174(player);
                  this.method_6173(true, true);
                  this.method_37908().method_8421(this, (byte)7);
               } else {
                  this.method_37908().method_8421(this, (byte)6);
               }
            }

            return class_1269.field_5812;
         }
      } else if (this.method_6171(player)) {
         // Mining is checked before Clean, so a wolf with both abilities takes the
         // sneak-and-field_8477 path first.
         if (player.method_5715() && this.hasAbility(ABILITY_MINING)) {
            handItem = player.method_5998(hand);
            if (handItem.method_31574(class_1802.field_8477)) {
               this.findNearestDiamond(player);
               return class_1269.field_5812;
            }
         }

         // Each of three items maps to its own reward pool and costs one item unless field_7477 is
         // set; other items fall through to the parent.
         if (this.hasAbility(ABILITY_CLEAN)) {
            handItem = player.method_5998(hand);
            if (handItem.method_31574(class_1802.field_8831)) {
               this.giveRandomBasicResource(player);
               if (!player.method_31549().field_7477) {
                  handItem.method_7934(1);
               }

               return class_1269.field_5812;
            }

            if (handItem.method_31574(class_1802.field_8858)) {
               this.giveRandomDesertTempleLoot(player);
               if (!player.method_31549().field_7477) {
                  handItem.method_7934(1);
               }

               return class_1269.field_5812;
            }

            if (handItem.method_31574(class_1802.field_8110)) {
               this.giveRandomOre(player);
               if (!player.method_31549().field_7477) {
                  handItem.method_7934(1);
               }

               return class_1269.field_5812;
            }
         }
      }

      return super.method_5992(player, hand);
   }

   /**
    * Runs the parent tick first. Only the arrow cooldown and the field_5912 removal also run on
    * the client; rolling and every ability run only on the server.
    */
   public void method_5773() {
      super.method_5773();
      // Every 20 ticks of field_6012, hostile mobs nearby are pulled onto this wolf.
      if (!this.method_37908().field_9236 && this.field_6012 % 20 == 0) {
         this.tauntHostiles();
      }

      if (this.arrowCooldown > 0) {
         --this.arrowCooldown;
      }

      if (this.method_6059(class_1294.field_5912)) {
         this.method_6016(class_1294.field_5912);
      }

      // Lazy roll: a new wolf has slot 1 at -1 and rolls on its first server tick, while a loaded
      // wolf keeps its saved slot.
      if (!this.method_37908().field_9236 && this.getAbilityType() == -1) {
         this.assignRandomAbility();
      }

      if (!this.method_37908().field_9236) {
         int abilityType1 = this.getAbilityType();
         int abilityType2 = this.getSecondaryAbilityType();
         int abilityType3 = this.getTertiaryAbilityType();
         int[] abilityList;
         // All-powers builds ids 0..20 in order; otherwise the three slots are used, and -1
         // entries are skipped below.
         if (this.hasAllPowers()) {
            abilityList = new int[ABILITY_COUNT];

            for(int i = 0; i < ABILITY_COUNT; ++i) {
               abilityList[i] = i;
            }
         } else {
            abilityList = new int[]{abilityType1, abilityType2, abilityType3};
         }

         for(int abilityType : abilityList) {
            if (abilityType != -1) {
               // The Buff timer counts down even when untamed, then refreshes owner effects every
               // 20 ticks, so the 40-tick effects are renewed halfway through.
               if (abilityType == ABILITY_BUFF) {
                  if (this.buffCooldown > 0) {
                     --this.buffCooldown;
                  }

                  if (this.buffCooldown <= 0 && this.method_6181()) {
                     this.applyOwnerBuffs();
                     this.buffCooldown = 20;
                  }
               }

               // The labelled block lets Freeze and Lava Walk leave early on off ticks; each id
               // matches at most one branch, so leaving skips nothing else for that id.
               abilityEffects: {
                  if (abilityType == ABILITY_FREEZE) {
                     // Fires only when field_6012 is a multiple of 40, every 2 seconds at 20 ticks
                     // per second; Lava Walk below uses multiples of 20.
                     if (this.field_6012 % 40 != 0) {
                        break abilityEffects;
                     }

                     this.applyFreezeArea();
                  }

                  if (abilityType == ABILITY_LAVA_WALK) {
                     if (this.field_6012 % 20 != 0) {
                        break abilityEffects;
                     }

                     this.applyLavaWalkArea();
                  }

                  // Doom and Blink share one shape: count down, then act on the current target
                  // only if it is non-null, passes method_6057, lies within range and the cooldown
                  // is spent. Both reset to 80, and Blink's bound of 400.0 is wider than Doom's
                  // 225.0.
                  if (abilityType == ABILITY_DOOM) {
                     if (this.doomCooldown > 0) {
                        --this.doomCooldown;
                     }

                     class_1309 target = this.method_5968();
                     if (target != null && this.method_6057(target) && this.doomCooldown <= 0 && this.method_5858(target) <= 225.0) {
                        this.unleashSonicBoom(target);
                        this.doomCooldown = 80;
                     }
                  }

                  if (abilityType == ABILITY_BLINK) {
                     if (this.blinkCooldown > 0) {
                        --this.blinkCooldown;
                     }

                     class_1309 target = this.method_5968();
                     if (target != null && this.method_6057(target) && this.blinkCooldown <= 0 && this.method_5858(target) <= 400.0) {
                        this.blinkBehind(target);
                        this.blinkCooldown = 80;
                     }
                  }

                  // The cooldown restarts at 1200 whenever a player owner is found, even if the
                  // held stack was empty or failed method_7923, so an empty hand still costs the
                  // full wait.
                  if (abilityType == ABILITY_ENCHANT) {
                     if (this.enchantCooldown > 0) {
                        --this.enchantCooldown;
                     }

                     if (this.enchantCooldown <= 0 && this.method_6181() && this.method_35057() instanceof class_1657 owner) {
                        class_1799 held = owner.method_6047();
                        if (!held.method_7960() && held.method_7923()) {
                           class_5455 drm = ((class_3218)this.method_37908()).method_30349();
                           // Enchants the stack from method_7972 at level 30 with the world's
                           // registry access, then puts the result in the main hand in place of
                           // the held stack.
                           class_1799 enchanted = class_1890.method_60133(this.method_59922(), held.method_7972(), 30, drm, Optional.empty());
                           owner.method_6122(class_1268.field_5808, enchanted);
                           owner.method_5783(class_3417.field_15119, 0.8F, 1.2F);
                        }

                        this.enchantCooldown = 1200;
                     }
                  }

                  // The first pass schedules and later passes count down; method_43048(22801)
                  // yields 0..22800, so each wait is 1200 to 24000 ticks inclusive. After a drop
                  // the next wait is drawn at once, so the timer does not sit at 0.
                  if (abilityType == ABILITY_DROP) {
                     if (this.nextDropTicks <= 0) {
                        int min = 1200;
                        int max = 24000;
                        this.nextDropTicks = min + this.method_59922().method_43048(max - min + 1);
                     } else {
                        --this.nextDropTicks;
                        if (this.nextDropTicks <= 0) {
                           // Drop a random item from the item registry
                           class_7923.field_41178.method_10240(this.method_37908().method_8409()).ifPresent((entry) -> {
                              class_1799 drop = new class_1799(entry.comp_349());
                              if (!drop.method_7960()) {
                                 this.method_5775((class_3218)this.method_37908(), drop);
                                 this.method_5783(class_3417.field_15197, 0.5F, 0.8F + this.method_59922().method_43057() * 0.4F);
                              }

                           });
                           int min = 1200;
                           int max = 24000;
                           this.nextDropTicks = min + this.method_59922().method_43048(max - min + 1);
                        }
                     }
                  }

                  // Every 40 ticks this deals 2.0 to each living entity in the box except this
                  // wolf and a player owner, so other players and animals are hit.
                  if (abilityType == ABILITY_DAMAGE_AREA) {
                     if (this.damageAreaCooldown > 0) {
                        --this.damageAreaCooldown;
                     }

                     if (this.damageAreaCooldown <= 0) {
                        // owner stays null for untamed wolves or non-player owners, and then only
                        // the wolf itself is spared.
                        class_1657 owner = null;
                        if (this.method_6181() && this.method_35057() instanceof class_1657) {
                           owner = (class_1657)this.method_35057();
                        }

                        class_238 box = (new class_238(this.method_24515())).method_1014(5.0);
                        List<class_1309> entities = this.method_37908().method_8390(class_1309.class, box, (e) -> {
                           return e.method_5805() && e != this;
                        });
                        for(class_1309 e : entities) {
                           if (owner == null || e != owner) {
                              e.method_64397((class_3218)this.method_37908(), this.method_48923().method_48812(this), 2.0F);
                           }
                        }

                        this.damageAreaCooldown = 40;
                     }
                  }
                  continue;
               }
            }
         }
      }

   }

   /**
    * Runs the parent first, then on the server applies the effect of each active id in turn; ids
    * with no case here, such as Strong or Freeze, do nothing. Cases that need a living target
    * check its type, while Lightning strikes any entity.
    */
   public void method_6114(class_1297 target) {
      super.method_6114(target);
      if (!this.method_37908().field_9236) {
         int[] abilities;
         if (this.hasAllPowers()) {
            abilities = new int[ABILITY_COUNT];

            for(int i = 0; i < ABILITY_COUNT; ++i) {
               abilities[i] = i;
            }
         } else {
            abilities = new int[]{this.getAbilityType(), this.getSecondaryAbilityType(), this.getTertiaryAbilityType()};
         }

         for(int abilityType : abilities) {
            if (abilityType != -1) {
               switch (abilityType) {
                  // Unprotected wolves explode with power 3.0 and are removed by method_31472.
                  // Protected ones set invulnerability around the same explosion and restore the
                  // earlier flag, so a wolf that was already invulnerable stays so.
                  case ABILITY_EXPLODE:
                     // Black or all-powers wolves survive their own explosion
                     if (this.getWolfColor() != class_1767.field_7963 && !this.hasAllPowers()) {
                        this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 3.0F, class_1937.class_7867.field_40890);
                        this.method_31472();
                     } else {
                        boolean wasInvulnerable = this.method_5655();
                        this.method_5684(true);
                        this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 3.0F, class_1937.class_7867.field_40890);
                        this.method_5684(wasInvulnerable);
                     }
                     break;
                  // Each call spawns a clone; clones hold only Strong, so a clone's own targets
                  // spawn no further clones.
                  case ABILITY_CLONE:
                     if (target instanceof class_1309 living) {
                        this.spawnCloneWolf(living);
                     }
                     break;
                  case ABILITY_WITHER:
                     if (target instanceof class_1309 living) {
                        living.method_6092(new class_1293(class_1294.field_5920, 200, 1));
                     }
                     break;
                  case ABILITY_ONE_PUNCH:
                     if (target instanceof class_1309 living) {
                        // Deals 1000000.0 through the same method_48812 source used by the Damage
                        // Area tick.
                        living.method_64397((class_3218)this.method_37908(), this.method_48923().method_48812(this), 1000000.0F);
                     }
                     break;
                  case ABILITY_SCREAM:
                     if (target instanceof class_1309 screamTarget) {
                        // The direction passed is wolf minus target, the reverse of the
                        // target-minus-wolf offsets in unleashSonicBoom.
                        screamTarget.method_6005(2.0, this.method_23317() - screamTarget.method_23317(), this.method_23321() - screamTarget.method_23321());
                        this.method_5783(class_3417.field_29814, 1.0F, 0.8F + this.method_59922().method_43057() * 0.4F);
                     }
                     break;
                  case ABILITY_FIRE:
                     if (target instanceof class_1309 fireTarget) {
                        fireTarget.method_5639(5.0F);
                     }
                     break;
                  case ABILITY_LIGHTNING:
                     this.summonLightningOn(target);
               }
            }
         }
      }

   }

   private void blinkBehind(class_1309 target) {
      // The wolf moves 1.5 blocks against the target's yaw at the target's Y, behind it. For yaw 0
      // that is (x, z - 1.5). It then faces the target's position.
      double yawRad = Math.toRadians(target.method_36454());
      double backX = target.method_23317() + Math.sin(yawRad) * 1.5;
      double backY = target.method_23318();
      double backZ = target.method_23321() - Math.cos(yawRad) * 1.5;
      this.method_5859(backX, backY, backZ);
      this.method_5702(class_2183.class_2184.field_9853, target.method_19538());
      // Pitch varies from 0.9 to 1.1.
      this.method_5783(class_3417.field_14879, 1.0F, 0.9F + this.method_59922().method_43057() * 0.2F);
   }

   /**
    * Checks a 21 x 21 x 5 box (2205 positions) around the wolf's block every 20 ticks, turning
    * each field_10164 block into field_10092's default state; other blocks are left as they are.
    */
   private void applyLavaWalkArea() {
      class_1937 world = this.method_37908();
      class_2338 center = this.method_24515();
      int radius = 10;

      for(int x = -radius; x <= radius; ++x) {
         for(int z = -radius; z <= radius; ++z) {
            for(int y = -2; y <= 2; ++y) {
               class_2338 pos = center.method_10069(x, y, z);
               if (world.method_8320(pos).method_27852(class_2246.field_10164)) {
                  world.method_8501(pos, class_2246.field_10092.method_9564());
               }
            }
         }
      }

   }

   /**
    * Repeats the server and live-target check; pushes with strength 1.2 and deals 10.0 through the
    * method_48821 source, unlike the method_48812 source used for other damage here.
    */
   private void unleashSonicBoom(class_1309 target) {
      if (!this.method_37908().field_9236 && target.method_5805()) {
         double dx = target.method_23317() - this.method_23317();
         double dz = target.method_23321() - this.method_23321();
         target.method_6005(1.2, dx, dz);
         target.method_64397((class_3218)this.method_37908(), this.method_48923().method_48821(this), 10.0F);
         this.method_5783(class_3417.field_38830, 1.0F, 1.0F);
      }

   }

   private void shootArrowAt(class_1309 target) {
      class_1667 arrow = new class_1667(this.method_37908(), this, new class_1799(class_1802.field_8107), (class_1799)null);
      double deltaX = target.method_23317() - this.method_23317();
      double deltaY = target.method_23323(0.3333333333333333) - arrow.method_23318();
      double deltaZ = target.method_23321() - this.method_23321();
      double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
      arrow.method_7485(deltaX, deltaY + distance * (double)0.2F, deltaZ, 1.6F, 12.0F);
      this.method_5783(class_3417.field_14600, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
      this.method_37908().method_8649(arrow);
   }

   /**
    * Creates the bolt through class_1299.field_6112 at the target's block position with spawn
    * reason field_16461; method_5888 may return null, so the bolt is added only when one was made.
    */
   private void summonLightningOn(class_1297 target) {
      if (!this.method_37908().field_9236) {
         class_3218 sw = (class_3218)this.method_37908();
         class_2338 pos = target.method_24515();
         class_1538 bolt = (class_1538)class_1299.field_6112.method_5888(sw, null, pos, class_3730.field_16461, false, false);
         if (bolt != null) {
            sw.method_8649(bolt);
         }

      }
   }

   /**
    * Fires 16 arrows in a flat ring from half the wolf's height, 22.5 degrees apart: i = 4 gives
    * angle pi/2, direction (0, 0.02, 1). Divergence 0.0 keeps each on its heading, and method_7432
    * gets null after construction.
    */
   private void spawnArrowRing() {
      if (!this.method_37908().field_9236) {
         class_3218 sw = (class_3218)this.method_37908();
         int count = 16;
         double y = this.method_23323(0.5);

         for(int i = 0; i < count; ++i) {
            double angle = 2 * Math.PI * i / count;
            double dx = Math.cos(angle);
            double dz = Math.sin(angle);
            class_1667 arrow = new class_1667(sw, this, new class_1799(class_1802.field_8107), (class_1799)null);
            arrow.method_7432((class_1297)null);
            arrow.method_23327(this.method_23317(), y, this.method_23321());
            arrow.method_7485(dx, 0.02, dz, 1.6F, 0.0F);
            sw.method_8649(arrow);
         }

         this.method_5783(class_3417.field_14600, 1.0F, 1.0F);
      }
   }

   /**
    * A field_42336 hit on a Lightning or all-powers wolf returns false yet can still fire the
    * ring; other hits go to the parent and fire the ring only if it returned true. The 10-tick
    * arrowCooldown limits rings from rapid hits.
    */
   public boolean method_64397(class_3218 world, class_1282 source, float amount) {
      boolean hasLightning = this.hasAbility(ABILITY_LIGHTNING) || this.hasAllPowers();
      boolean hasArrowShoot = this.hasAbility(ABILITY_ARROW_SHOOT) || this.hasAllPowers();
      // Lightning wolves are immune to lightning strikes
      if (hasLightning && source.method_49708(class_8111.field_42336)) {
         if (hasArrowShoot && this.arrowCooldown <= 0) {
            this.spawnArrowRing();
            this.arrowCooldown = 10;
         }

         return false;
      } else {
         boolean result = super.method_64397(world, source, amount);
         if (result && hasArrowShoot && this.arrowCooldown <= 0) {
            this.spawnArrowRing();
            this.arrowCooldown = 10;
         }

         return result;
      }
   }

   /**
    * roll 0 or 1 gives one of two single items (25% each); 2 or 3 picks one of eight stacks, so
    * each is 6.25%.
    */
   private void giveRandomBasicResource(class_1657 player) {
      int roll = this.field_5974.method_43048(4);
      class_1799 reward;
      if (roll == 0) {
         reward = new class_1799(class_1802.field_8713, 1);
      } else if (roll == 1) {
         reward = new class_1799(class_1802.field_8606, 1);
      } else {
         class_1799[] logs = new class_1799[]{new class_1799(class_1802.field_8583), new class_1799(class_1802.field_8684), new class_1799(class_1802.field_8170), new class_1799(class_1802.field_8125), new class_1799(class_1802.field_8820), new class_1799(class_1802.field_8652), new class_1799(class_1802.field_37512), new class_1799(class_1802.field_42692)};
         reward = logs[this.field_5974.method_43048(logs.length)];
      }

      player.method_31548().method_7394(reward);
      player.method_5783(class_3417.field_15197, 0.6F, 1.2F);
   }

   /**
    * Nine entries, each picked with probability 1/9, with the counts shown, such as 6 of
    * field_8511.
    */
   private void giveRandomDesertTempleLoot(class_1657 player) {
      class_1799[] pool = new class_1799[]{new class_1799(class_1802.field_8463), new class_1799(class_1802.field_8606, 5), new class_1799(class_1802.field_8511, 6), new class_1799(class_1802.field_8175), new class_1799(class_1802.field_8695, 3), new class_1799(class_1802.field_8620, 4), new class_1799(class_1802.field_8687, 2), new class_1799(class_1802.field_8276, 6), new class_1799(class_1802.field_8054, 4)};
      class_1799 reward = pool[this.field_5974.method_43048(pool.length)].method_7972();
      player.method_31548().method_7394(reward);
      player.method_5783(class_3417.field_15197, 0.6F, 1.1F);
   }

   /**
    * Ten entries, each 10%; field_8477 is among them, the same item the Mining path checks for.
    */
   private void giveRandomOre(class_1657 player) {
      class_1799[] ores = new class_1799[]{new class_1799(class_1802.field_8713), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_27022), new class_1799(class_1802.field_8695), new class_1799(class_1802.field_8477), new class_1799(class_1802.field_8687), new class_1799(class_1802.field_8725, 4), new class_1799(class_1802.field_8759, 4), new class_1799(class_1802.field_8155, 2), new class_1799(class_1802.field_22021)};
      class_1799 reward = ores[this.field_5974.method_43048(ores.length)].method_7972();
      player.method_31548().method_7394(reward);
      player.method_5783(class_3417.field_15197, 0.6F, 1.0F);
   }

   /**
    * The clone is placed at this wolf's position and rotation, with method_6173(true, false) and
    * this wolf's owner from method_35057.
    */
   private void spawnCloneWolf(class_1309 target) {
      MysticAbilityWolfEntity clone = new MysticAbilityWolfEntity(MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE, this.method_37908());
      clone.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
      clone.method_6173(true, false);
      clone.method_6174(this.method_35057());
      // The clone's rolled slot is set to Strong directly, so its own tick never rerolls it, and it
      // gets Strong's attack. Slots 2 and 3 stay -1. Colour and owner come from this wolf.
      clone.field_6011.method_12778(ABILITY_TYPE, ABILITY_STRONG);
      clone.applyAbilityAttributes(ABILITY_STRONG);
      clone.field_6011.method_12778(WOLF_COLOR, this.field_6011.method_12789(WOLF_COLOR));
      // When the clone has no target yet, as when just built, it is aimed at the entity this wolf
      // was given before being added to the world.
      if (clone.method_5968() == null) {
         clone.method_5980(target);
      }

      this.method_37908().method_8649(clone);
   }

   /**
    * Scans 11 x 11 x 5 positions around the wolf's block, turning each field_10382 into
    * field_10295, then gives each class_1588 in the box grown by 5.0 effect field_5909 for 100
    * ticks at amplifier 1.
    */
   private void applyFreezeArea() {
      class_1937 world = this.method_37908();
      class_2338 center = this.method_24515();

      for(int x = -5; x <= 5; ++x) {
         for(int z = -5; z <= 5; ++z) {
            for(int y = -2; y <= 2; ++y) {
               class_2338 pos = center.method_10069(x, y, z);
               if (world.method_8320(pos).method_27852(class_2246.field_10382)) {
                  world.method_8501(pos, class_2246.field_10295.method_9564());
               }
            }
         }
      }

      class_238 area = (new class_238(center)).method_1014(5.0);
      List<class_1588> hostileMobs = world.method_8390(class_1588.class, area, (entity) -> {
         return true;
      });
      for(class_1588 mob : hostileMobs) {
         mob.method_6092(new class_1293(class_1294.field_5909, 100, 1));
      }

   }

   /**
    * Each live class_1588 within 24.0 of the wolf's block is redirected if it has no target,
    * targets any player, or targets this wolf's owner; mobs already after some other entity keep
    * their target.
    */
   private void tauntHostiles() {
      class_238 range = (new class_238(this.method_24515())).method_1014(24.0);
      List<class_1588> mobs = this.method_37908().method_8390(class_1588.class, range, (e) -> {
         return e.method_5805();
      });
      for(class_1588 mob : mobs) {
         class_1309 curr = mob.method_5968();
         if (curr == null || curr instanceof class_1657 || curr == this.method_35057()) {
            mob.method_5980(this);
         }
      }

   }

   /**
    * Buffs only a player owner within 10.0 by method_5739: field_5910 and field_5904 at amplifier
    * 1 and field_5918 at 0, each for 40 ticks.
    */
   private void applyOwnerBuffs() {
      if (this.method_35057() instanceof class_1657 owner) {
         double distance = this.method_5739(owner);
         if (distance <= 10.0) {
            owner.method_6092(new class_1293(class_1294.field_5910, 40, 1));
            owner.method_6092(new class_1293(class_1294.field_5904, 40, 1));
            owner.method_6092(new class_1293(class_1294.field_5918, 40, 0));
         }

      }
   }

   /**
    * Searches a 129-block cube centred on the player: 129^3 = 2,146,689 positions with up to two
    * block reads each. Strict < keeps the first match in x, y, z order on ties. If one is found,
    * the player goes to the block's centre one above it; otherwise nothing happens.
    */
   private void findNearestDiamond(class_1657 player) {
      class_1937 world = this.method_37908();
      class_2338 playerPos = player.method_24515();
      class_2338 nearestDiamond = null;
      double nearestDistance = Double.MAX_VALUE;

      for(int x = -64; x <= 64; ++x) {
         for(int y = -64; y <= 64; ++y) {
            for(int z = -64; z <= 64; ++z) {
               class_2338 pos = playerPos.method_10069(x, y, z);
               if (world.method_8320(pos).method_27852(class_2246.field_10442) || world.method_8320(pos).method_27852(class_2246.field_29029)) {
                  double distance = pos.method_10262(playerPos);
                  if (distance < nearestDistance) {
                     nearestDistance = distance;
                     nearestDiamond = pos;
                  }
               }
            }
         }
      }

      if (nearestDiamond != null) {
         player.method_6082(nearestDiamond.method_10263() + 0.5, nearestDiamond.method_10264() + 1, nearestDiamond.method_10260() + 0.5, true);
         player.method_5783(class_3417.field_14879, 1.0F, 1.0F);
      }

   }

   /**
    * Returns false for every entity passed in.
    */
   protected boolean method_5860(class_1297 entity) {
      return false;
   }

   /**
    * Parent wolf attributes with three overrides; applyAbilityAttributes and the all-powers branch
    * later overwrite these, so Super Speed lifts field_23719 from 0.3 to 0.6.
    */
   public static class_5132.class_5133 createMysticAbilityWolfAttributes() {
      return class_1493.method_26897().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23721, 4.0);
   }

   /**
    * Saves the slots, flag and colour plus nextDropTicks; the other cooldowns are not saved and
    * restart from their field values on load.
    */
   public void method_5652(class_2487 nbt) {
      super.method_5652(nbt);
      nbt.method_10569("AbilityType", this.getAbilityType());
      nbt.method_10569("AbilityType2", this.getSecondaryAbilityType());
      nbt.method_10569("AbilityType3", this.getTertiaryAbilityType());
      nbt.method_10556("AllPowers", this.hasAllPowers());
      nbt.method_10569("WolfColor", this.field_6011.method_12789(WOLF_COLOR));
      nbt.method_10569("NextDropTicks", this.nextDropTicks);
   }

   /**
    * Each key is applied only when present, so data missing a key keeps the tracker default; a
    * missing or saved -1 AbilityType makes the tick roll again.
    */
   public void method_5749(class_2487 nbt) {
      super.method_5749(nbt);
      if (nbt.method_10545("AbilityType")) {
         this.field_6011.method_12778(ABILITY_TYPE, nbt.method_10550("AbilityType").orElse(-1));
      }

      if (nbt.method_10545("AbilityType2")) {
         this.field_6011.method_12778(ABILITY_TYPE_2, nbt.method_10550("AbilityType2").orElse(-1));
      }

      if (nbt.method_10545("AbilityType3")) {
         this.field_6011.method_12778(ABILITY_TYPE_3, nbt.method_10550("AbilityType3").orElse(-1));
      }

      if (nbt.method_10545("AllPowers")) {
         this.field_6011.method_12778(ALL_POWERS, nbt.method_10577("AllPowers").orElse(false));
      }

      // Colour is stored without a range check; getWolfColor handles values out of range.
      if (nbt.method_10545("WolfColor")) {
         this.field_6011.method_12778(WOLF_COLOR, nbt.method_10550("WolfColor").orElse(0));
      }

      if (nbt.method_10545("NextDropTicks")) {
         this.nextDropTicks = nbt.method_10550("NextDropTicks").orElse(0);
      }

   }

   /**
    * Returns true for all-powers or field_7963 wolves, the same test method_6114 uses to decide
    * whether Explode removes the wolf; others defer to the parent.
    */
   public boolean method_5659(class_1927 explosion) {
      return !this.hasAllPowers() && this.getWolfColor() != class_1767.field_7963 ? super.method_5659(explosion) : true;
   }

   @Nullable
   public class_1296 method_5613(class_3218 world, class_1296 otherParent) {
      return super.method_6717(world, otherParent);
   }

   static {
      // Four integer keys and two boolean keys; each receives its starting value in method_5693.
      ABILITY_TYPE = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13327);
      WOLF_COLOR = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13327);
      ABILITY_TYPE_2 = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13327);
      ABILITY_TYPE_3 = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13327);
      ALL_POWERS = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13323);
      IS_RIDING_ENABLED = class_2945.method_12791(MysticAbilityWolfEntity.class, class_2943.field_13323);
   }
}
