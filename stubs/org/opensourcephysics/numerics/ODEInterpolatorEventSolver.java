/*
 * Stand-in for the absent numerics library, written from this project's callers only.
 * Advances an ODE by the step size in internal steps of the internal step size (at most the
 * maximum number of internal steps). No events are used by this project.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final ODE ode;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
    this.ode = solver instanceof ODEHolder ? ((ODEHolder) solver).getODE() : null;
  }

  /** What a solver made for an ODE tells about it */
  public interface ODEHolder {
    ODE getODE();
  }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    if (solver.getInternalStepSize() <= 0) solver.setInternalStepSize(stepSize);
    errorCode = 0;
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double size) { solver.setInternalStepSize(size); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) { }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void removeAllEvents() { }

  /** The solver works on the ODE's own state array, so a changed state is taken as it is */
  public void reinitialize() { errorCode = 0; }

  public void userReinitialize() { errorCode = 0; }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorCode == 0 ? "" : "The ODE solver could not complete the step"; }

  public double getIndependentVariableValue() {
    double[] state = ode == null ? null : ode.getState();
    return state == null || state.length == 0 ? 0 : state[state.length - 1];
  }

  /** Advances by the step size and returns it (less if the internal steps run out) */
  public double step() {
    double internal = solver.getInternalStepSize();
    if (internal <= 0) internal = stepSize;
    double done = 0;
    int count = 0;
    while (stepSize - done > 1e-12 * Math.abs(stepSize) && count < maximumInternalSteps) {
      double h = Math.min(internal, stepSize - done);
      done += solver.internalStep(h);
      count++;
    }
    if (count >= maximumInternalSteps && stepSize - done > 1e-12 * Math.abs(stepSize)) errorCode = 1;
    return done;
  }

  /** One internal step */
  public double maxStep() {
    double internal = solver.getInternalStepSize();
    return solver.internalStep(internal > 0 ? internal : stepSize);
  }
}
