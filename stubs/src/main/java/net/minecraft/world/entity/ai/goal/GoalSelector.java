// Stand-in for Minecraft's GoalSelector: each tick every goal that can be used starts, by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private record WrappedGoal(int priority, Goal goal) {
	}

	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}

	public void m_25373_() {
		for (WrappedGoal wrapped : goals) {
			// Unlike Minecraft, usable goals start again each tick and never tick, stop or claim
			// flags.
			if (wrapped.goal.m_8036_())
				wrapped.goal.m_8056_();
		}
	}
}
