// Stand-in for Minecraft's TooltipType (intermediary class_1836): basic or advanced tooltips.
package net.minecraft;

public record class_1836(boolean advanced) {
	public boolean method_8035() {
		return this.advanced;
	}
}
