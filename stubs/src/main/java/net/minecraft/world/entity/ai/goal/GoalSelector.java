// Stand-in for Minecraft's GoalSelector: each tick every goal that can be used starts, by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private record Wrapped(int priority, Goal goal) {
	}

	private final List<Wrapped> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Wrapped(priority, goal));
		goals.sort(Comparator.comparingInt(Wrapped::priority));
	}

	public void m_25373_() {
		for (Wrapped wrapped : goals) {
			if (wrapped.goal.m_8036_())
				wrapped.goal.m_8056_();
		}
	}
}
