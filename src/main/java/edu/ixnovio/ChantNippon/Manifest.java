/*
 * Holds one permission name as a string constant for compile-time reference.
 */
package edu.ixnovio.ChantNippon;

public final class Manifest {

	public static final class permission {
		/**
		 * Value joins this package name with a permission suffix.
		 */
		public static final java.lang.String C2D_MESSAGE="edu.ixnovio.ChantNippon.permission.C2D_MESSAGE";
	}
}
