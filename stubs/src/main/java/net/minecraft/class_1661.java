// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): the stacks inserted into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	public final List<class_1799> stacks = new ArrayList<>();

	public boolean method_7394(class_1799 stack) {
		return this.stacks.add(stack);
	}
}
