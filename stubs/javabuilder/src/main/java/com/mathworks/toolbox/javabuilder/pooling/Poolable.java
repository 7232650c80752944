// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): the base of a component's remote interface.
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * The base of a component's interface for calls over Java RMI.
 */
public interface Poolable extends java.rmi.Remote
{
}
