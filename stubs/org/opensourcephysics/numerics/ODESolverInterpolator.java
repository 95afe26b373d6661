/*
 * Stand-in for the absent numerics library, written from this project's callers only.
 * A one-step solver that advances its ODE's state array in place.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  /** Takes one step of the given size and returns it */
  double internalStep(double size);

  void setInternalStepSize(double size);

  double getInternalStepSize();
}
