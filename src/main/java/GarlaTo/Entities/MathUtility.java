/*
 * Integer-grid geometry helpers used by the creeper code. Two methods list positions at whole
 * offsets around a base point, one over the full box and one over a band above the base. A third
 * shifts a position to the horizontal middle of its block, and a fourth builds a cube box around
 * an entity.
 */
package GarlaTo.Entities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MathUtility {
	/**
	 * Each radius is first turned into an int with Mth.m_14165_. Offsets then run from -max to
	 * +max on every axis, and a position is kept only if its offset magnitude reaches min on all
	 * three axes at once. Example: with min 1 and max 2 everywhere, each axis keeps -2, -1, 1, 2,
	 * giving 4x4x4 = 64 positions, and every position on the planes x=0, y=0 or z=0 is dropped. A
	 * min of 0 keeps the whole box.
	 */
	public static List<Vec3> getPositionsFromRange(Vec3 basePosition,
	                                               double minRadiusX, double maxRadiusX,
	                                               double minRadiusY, double maxRadiusY,
	                                               double minRadiusZ, double maxRadiusZ)
	{
		int xMin = Mth.m_14165_(minRadiusX);
		int xMax = Mth.m_14165_(maxRadiusX);
		int yMin = Mth.m_14165_(minRadiusY);
		int yMax = Mth.m_14165_(maxRadiusY);
		int zMin = Mth.m_14165_(minRadiusZ);
		int zMax = Mth.m_14165_(maxRadiusZ);
		// Offsets are added to this integer base, so every result lies on whole coordinates.
		final Vec3i baseIntPosition = new Vec3i(basePosition.f_82479_, basePosition.f_82480_, basePosition.f_82481_);
		// Capacity is only a hint of (2·xMax)(2·yMax)(2·zMax), smaller than the real (2·max+1) per
		// axis, and a zero max makes it 0. Negative values can make it negative, and then the
		// ArrayList constructor throws.
		List<Vec3> targetPos = new ArrayList<>(xMax * 2 * yMax * 2 * zMax * 2);
		for(int x = -xMax; x <= xMax; x++)
		for(int y = -yMax; y <= yMax; y++)
		for(int z = -zMax; z <= zMax; z++)
		{
			if ((x <= -xMin || x >= xMin) && (y <= -yMin || y >= yMin) && (z <= -zMin || z >= zMin))
				targetPos.add(new Vec3(baseIntPosition.m_123341_() + x, baseIntPosition.m_123342_() + y, baseIntPosition.m_123343_() + z));
		}
		return targetPos;
	}

	/**
	 * Y runs only from yMin to yMax, with no negative mirror, and the min filter applies to X and
	 * Z alone. Example: with yMin 0 and yMax 0 the result is a single layer at the base height.
	 */
	public static List<Vec3> getPositionsFromRangeAtTop(Vec3 basePosition,
	                                               double minRadiusX, double maxRadiusX,
	                                               double minRadiusY, double maxRadiusY,
	                                               double minRadiusZ, double maxRadiusZ)
	{
		int xMin = Mth.m_14165_(minRadiusX);
		int xMax = Mth.m_14165_(maxRadiusX);
		int yMin = Mth.m_14165_(minRadiusY);
		int yMax = Mth.m_14165_(maxRadiusY);
		int zMin = Mth.m_14165_(minRadiusZ);
		int zMax = Mth.m_14165_(maxRadiusZ);
		final Vec3i baseIntPosition = new Vec3i(basePosition.f_82479_, basePosition.f_82480_, basePosition.f_82481_);
		List<Vec3> targetPos = new ArrayList<>(xMax * 2 * yMax * zMax * 2);
		for(int x = -xMax; x <= xMax; x++)
			for(int y = yMin; y <= yMax; y++)
				for(int z = -zMax; z <= zMax; z++)
				{
					if ((x <= -xMin || x >= xMin) && (z <= -zMin || z >= zMin))
						targetPos.add(new Vec3(baseIntPosition.m_123341_() + x, baseIntPosition.m_123342_() + y, baseIntPosition.m_123343_() + z));
				}
		return targetPos;
	}

	/**
	 * Only X and Z move: (3, 64, -2) becomes (3.5, 64, -1.5).
	 */
	public static Vec3 getCenterAtBlock(Vec3 pos) {
		return new Vec3(pos.f_82479_ + 0.5d, pos.f_82480_, pos.f_82481_ + 0.5d);
	}

	/**
	 * The box extends radius in each direction from the entity's m_20185_, m_20186_ and m_20189_
	 * values, so a radius of 10 gives sides 20 long.
	 */
	public static AABB getArea(Entity entity, float radius) {
		return new AABB(entity.m_20185_() - radius, entity.m_20186_() - radius, entity.m_20189_() - radius,
				entity.m_20185_() + radius, entity.m_20186_() + radius, entity.m_20189_() + radius);
	}
}
