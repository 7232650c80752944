// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): describes a MATLAB function.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Describes a MATLAB function of a component; this stand-in keeps its name.
 */
public class MWFunctionSignature
{
    final String fName;

    /**
     * Describes the function name, with its numbers of outputs and inputs, which this stand-in does not read.
     */
    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin)
    {
        fName = name;
    }
}
