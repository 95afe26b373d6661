/*
 * Stand-in for the absent numerics library, written from this project's callers only.
 * The Euler-Richardson (midpoint) method: the rate at the half step advances the whole step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson implements ODESolverInterpolator, ODEInterpolatorEventSolver.ODEHolder {
  private final ODE ode;
  private double internalStepSize = 0;

  public EulerRichardson(ODE ode) { this.ode = ode; }

  public ODE getODE() { return ode; }

  public void setInternalStepSize(double size) { internalStepSize = size; }

  public double getInternalStepSize() { return internalStepSize; }

  public double internalStep(double h) {
    double[] state = ode.getState();
    int n = state.length;
    double[] rate = new double[n], mid = new double[n];
    ode.getRate(state, rate);
    for (int i = 0; i < n; i++) mid[i] = state[i] + 0.5 * h * rate[i];
    ode.getRate(mid, rate);
    for (int i = 0; i < n; i++) state[i] += h * rate[i];
    return h;
  }
}
