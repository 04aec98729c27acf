/*
 * Random and position helpers: an inclusive integer draw, a random point between an inner and an
 * outer ellipsoid border, and a filter for block-centred positions around a base point. The filter
 * puts each min/max radius pair in order, takes its grid from MathUtility and keeps only positions
 * the caller's validator accepts. It then logs how many were kept.
 */
package GarlaTo;

import GarlaTo.Entities.MathUtility;

import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RandomUtility {
	/**
	 * When right < left this returns left instead of throwing. For example, (5, 8) draws one of
	 * the four values 5 to 8, and (8, 5) always gives 8.
	 */
	public static int getFromRangeInclusive(Random rand, int left, int right) {
		if (right >= left)
			return left + rand.nextInt((right - left) + 1);
		return left;
	}

	/**
	 * Each axis is scaled by its radius using Mth.m_14031_ and Mth.m_14089_ of the two angles. The
	 * parameter order is X, Z, Y, and the caller passes radii in that order.
	 */
	private static Vector3f getPointAtEllipsoid(float radiusX, float radiusZ, float radiusY, float thetaRad, float phiRad) {
		return new Vector3f(
				radiusX * Mth.m_14031_(thetaRad) * Mth.m_14089_(phiRad),
				radiusY * Mth.m_14089_(thetaRad),
				radiusZ * Mth.m_14031_(thetaRad) * Mth.m_14031_(phiRad)
		);
	}

	public static Vec3 getRandomPointAtEllipsoid(Random rand,
	                                             float minRadiusX, float maxRadiusX,
	                                             float minRadiusY, float maxRadiusY,
	                                             float minRadiusZ, float maxRadiusZ) {
		// theta falls in [0, π) and phi in [0, 2π).
		float theta = rand.nextFloat() * (float)Math.PI;
		float phi = rand.nextFloat() * 2 * (float) Math.PI;

		// Both borders share theta and phi, so only the radii differ between them.
		Vector3f innerBorder = getPointAtEllipsoid(minRadiusX, minRadiusZ, minRadiusY, theta, phi);
		Vector3f outBorder = getPointAtEllipsoid(maxRadiusX, maxRadiusZ, maxRadiusY, theta, phi);
		float dx = outBorder.m_122239_() - innerBorder.m_122239_();
		float dy = outBorder.m_122260_() - innerBorder.m_122260_();
		float dz = outBorder.m_122269_() - innerBorder.m_122269_();
		// The distance between the two borders is scaled by a uniform fraction, and the point is
		// stepped that far from the inner border using the same angle terms. No base position is
		// added, so the result is an offset from the origin.
		float range = Mth.m_14116_(dx * dx + dy * dy + dz * dz) * rand.nextFloat();
		return new Vec3(
				innerBorder.m_122239_() + range * Mth.m_14031_(theta) * Mth.m_14089_(phi),
				innerBorder.m_122260_() + range * Mth.m_14089_(theta),
				innerBorder.m_122269_() + range * Mth.m_14031_(theta) * Mth.m_14031_(phi)
		);
	}

	public static List<Vec3> getValidSpawnPointsFromRange(Vec3 basePosition, Level world,
	                                                      double minRadiusX, double maxRadiusX,
	                                                      double minRadiusY, double maxRadiusY,
	                                                      double minRadiusZ, double maxRadiusZ,
	                                                      BiFunction<Level, BlockPos, Boolean> positionValidator,
	                                                      boolean isOnlyTop)
	{
		// Each pair is swapped so that min <= max; for example, min 5 with max 2 on X is treated
		// as 2 to 5.
		if(minRadiusX > maxRadiusX) {
			double tmpRadius = minRadiusX;
			minRadiusX = maxRadiusX;
			maxRadiusX = tmpRadius;
		}
		if(minRadiusY > maxRadiusY) {
			double tmpRadius = minRadiusY;
			minRadiusY = maxRadiusY;
			maxRadiusY = tmpRadius;
		}
		if(minRadiusZ > maxRadiusZ) {
			double tmpRadius = minRadiusZ;
			minRadiusZ = maxRadiusZ;
			maxRadiusZ = tmpRadius;
		}

		List<Vec3> positions;
		// When isOnlyTop is true the grid is the band above the base, with Y running from min to
		// max. Otherwise it is the full box in both directions.
		if(isOnlyTop)
			positions = MathUtility.getPositionsFromRangeAtTop(basePosition,
					minRadiusX, maxRadiusX,
					minRadiusY, maxRadiusY,
					minRadiusZ, maxRadiusZ
			);
		else
			positions = MathUtility.getPositionsFromRange(basePosition,
					minRadiusX, maxRadiusX,
					minRadiusY, maxRadiusY,
					minRadiusZ, maxRadiusZ
			);
		List<Vec3> validPositions = new ArrayList<>();
		for (Vec3 pos : positions) {
			// The validator sees new BlockPos(pos). Rejected positions are skipped, and kept ones
			// are shifted by 0.5 on X and Z.
			if(!positionValidator.apply(world, new BlockPos(pos)))
				continue;
			validPositions.add(MathUtility.getCenterAtBlock(pos));
		}

		// The count is logged on every call, including when it is zero.
		GarlaToMod.logger.info("found valid positions " + validPositions.size());

		return validPositions;
	}
}
