// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): passed through to enchanting.
package net.minecraft;

public class class_5455 {
}
