/*
 * Defines a class whose only constructor takes an int and keeps no state.
 */
package app.recharge.misc;

public class Counter{
  public Counter(int n){

  }

}
