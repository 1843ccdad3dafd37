/*
 * Item that, when used on a block, builds a MysticAbilityWolfEntity on the neighbouring space,
 * initializes it, gives it a random ability, adds it to the world and plays a sound. It then takes
 * one item from the stack unless no player is present or the player's field_7477 flag is set. Its
 * tooltip is a fixed list of translated lines naming every ability. It also has one extra line
 * shown only for one tooltip type.
 */
package gallania.item;

import java.util.function.Consumer;

import gallania.MysticAbilityWolf;
import gallania.entity.MysticAbilityWolfEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class MysticAbilityWolfItem extends class_1792 {
    public MysticAbilityWolfItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();

        // When field_9236 is set the method returns field_5812 without spawning anything. The rest
        // of the method casts the world to class_3218, so it must only run when this flag is
        // clear.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_1799 itemStack = context.method_8041();
        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        // Moves the position one block in the direction of the clicked face, so the wolf appears
        // beside that face and not inside the clicked block.
        blockPos = blockPos.method_10093(direction);

        // Replicate SpawnEggItem behavior
        // Create the entity (simplified replication of EntityType.spawnFromItemStack)
        MysticAbilityWolfEntity wolfEntity = new MysticAbilityWolfEntity(MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE, world);
        // Adding 0.5 to x and z centres the wolf in its block column, while y keeps the block's
        // bottom. For example, block (10, 65, -3) gives (10.5, 65.0, -3.5), with yaw and pitch 0.
        wolfEntity.method_5808(blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5, 0.0f, 0.0f);
        
        // Initialize data
        wolfEntity.method_5943((class_3218) world, world.method_8404(blockPos), class_3730.field_16465, null);
        // A new ability is drawn on every use; nothing is read from the item stack.
        wolfEntity.assignRandomAbility();
        
        world.method_8649(wolfEntity);
        world.method_8396(null, blockPos, class_3417.field_15219, class_3419.field_15254, 0.75f, 0.8f);
        
        // A use with no player, or by a player whose field_7477 flag is set, leaves the stack
        // unchanged. Either way the same result is returned below.
        if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
            itemStack.method_7934(1);
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Basic tooltip
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.description").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.taming").method_27692(class_124.field_1054));
        // The header is the only line styled with two formats at once, combined by method_27695.
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.abilities_header").method_27695(class_124.field_1075, class_124.field_1067));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.super_speed").method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.explode").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.freeze").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.clone").method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.mining").method_27692(class_124.field_1062));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.wither").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.one_punch").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.strong").method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.buff").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.lava_walk").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.clean").method_27692(class_124.field_1077));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.scream").method_27692(class_124.field_1068));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.doom").method_27692(class_124.field_1062));
        textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.ability.fire").method_27692(class_124.field_1061));
        
        // This line is added only when method_8035 on the tooltip type returns true.
        if (type.method_8035()) {
             textConsumer.accept(class_2561.method_43471("item.gallania.gallania.tooltip.advanced").method_27692(class_124.field_1063));
        }
    }
}
