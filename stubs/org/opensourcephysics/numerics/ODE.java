/*
 * Stand-in for the absent numerics library, written from this project's callers only.
 * A system of ordinary differential equations: the state (the independent variable last) and its rate.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
