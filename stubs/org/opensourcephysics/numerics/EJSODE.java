/*
 * Stand-in for the absent numerics library, written from this project's callers only.
 * The ODE of a model's evolution page, with its solver.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverClassName);

  void initializeSolver();

  void setEnabled(boolean enabled);

  double getIndependentVariableValue();

  double getInternalStepSize();

  boolean isAccelerationIndependentOfVelocity();

  void resetSolver();

  void automaticResetSolver();

  double step();

  double solverStep();
}
