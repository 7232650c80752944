// Stand-in for the MATLAB Runtime's Java API (see stubs/javabuilder): runs a component's MATLAB functions on
// GNU Octave (octave-cli), one Octave run a call.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * A runtime that runs a component's MATLAB functions.
 */
public class MWMCR
{
    private final com.mathworks.toolbox.javabuilder.MWComponentOptions fOptions;
    private final String fComponentId;
    private volatile boolean fDisposed;

    private MWMCR(com.mathworks.toolbox.javabuilder.MWComponentOptions options, String componentId)
    {
        fOptions = options;
        fComponentId = componentId;
    }

    /**
     * Creates a runtime for a component.
     * @param options Where the component's files come from and go to.
     * @param cls The component's class.
     * @param name The component's name.
     * @param id The component's id, which names its cache folder.
     * @param version The runtime version the component was built for.
     * @return The runtime.
     */
    public static MWMCR newInstance(com.mathworks.toolbox.javabuilder.MWComponentOptions options, Class<?> cls,
                                    String name, String id, int[] version)
    {
        return new MWMCR(options, id);
    }

    /**
     * @param rhs The inputs of a call.
     * @param signature The called function.
     * @return The inputs as a list.
     */
    public static java.util.List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return java.util.Arrays.asList(rhs);
    }

    /**
     * Calls a function and sets each of its outputs into lhs as a double[][].
     * @param lhs The outputs, as many as the list is long.
     * @param rhs The inputs: Number, String, double[] or double[][].
     * @param signature The called function.
     * @throws com.mathworks.toolbox.javabuilder.MWException The call failed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void invoke(java.util.List lhs, java.util.List rhs, MWFunctionSignature signature)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        StringBuilder outputs = new StringBuilder();
        StringBuilder print = new StringBuilder();
        for (int i = 0; i < lhs.size(); i++)
        {
            outputs.append(i == 0 ? "" : ",").append("o").append(i);
            print.append("o=double(o").append(i).append(");printf('%d %d',size(o));printf(' %.17g',o.');printf('\\n');");
        }
        String call = call(signature, rhs);
        String[] lines = run(signature, (lhs.isEmpty() ? call : "[" + outputs + "]=" + call) + ";" + print).split("\n");
        for (int i = 0; i < lhs.size(); i++)
        {
            String[] words = lines[i].trim().split("\\s+");
            int rows = Integer.parseInt(words[0]);
            int columns = Integer.parseInt(words[1]);
            double[][] value = new double[rows][columns];
            for (int k = 0; k < rows * columns; k++)
            {
                value[k / columns][k % columns] = Double.parseDouble(words[2 + k]);
            }
            // This stub sets each output as a plain double[][], while the MATLAB Runtime returns
            // MWArray objects such as MWNumericArray, which callers must dispose.
            lhs.set(i, value);
        }
    }

    /**
     * Calls a function as a deployed program does: the arguments as char inputs, what it shows on System.out.
     * @param signature The called function.
     * @param args The command-line arguments.
     * @throws com.mathworks.toolbox.javabuilder.MWException The call failed.
     */
    public void runMain(MWFunctionSignature signature, String[] args)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        System.out.print(run(signature, call(signature, java.util.Arrays.asList(args))));
        System.out.flush();
    }

    /**
     * Releases the runtime; later calls throw MWException.
     */
    public void dispose()
    {
        fDisposed = true;
    }

    /** Writes a call of the function with the given inputs as MATLAB code. */
    private static String call(MWFunctionSignature signature, java.util.List<?> inputs)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        String[] literals = new String[inputs.size()];
        for (int i = 0; i < literals.length; i++)
        {
            literals[i] = literal(inputs.get(i));
        }
        return signature.fName + "(" + String.join(",", literals) + ")";
    }

    private static String literal(Object value)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        if (value instanceof Number)
        {
            return String.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof String)
        {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (value instanceof double[])
        {
            return java.util.Arrays.toString((double[]) value);
        }
        if (value instanceof double[][])
        {
            String[] rows = new String[((double[][]) value).length];
            for (int i = 0; i < rows.length; i++)
            {
                rows[i] = java.util.Arrays.toString(((double[][]) value)[i]);
            }
            return "[" + String.join(";", rows) + "]";
        }
        throw new com.mathworks.toolbox.javabuilder.MWException("Unsupported input: " + value);
    }

    /** Runs code on Octave with the function's folder on the path and returns what it printed. */
    private String run(MWFunctionSignature signature, String code)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        if (fDisposed)
        {
            throw new com.mathworks.toolbox.javabuilder.MWException("The runtime has been disposed");
        }
        java.io.File folder = fOptions.getCtfSource().getFolder(signature.fName,
                                                                fOptions.getExtractLocation().getFolder(fComponentId));
        try
        {
            java.io.File out = java.io.File.createTempFile("octave", ".out");
            java.io.File err = java.io.File.createTempFile("octave", ".err");
            try
            {
                int exit = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--eval",
                                              "addpath(" + literal(folder.getAbsolutePath()) + ");" + code)
                    .redirectOutput(out).redirectError(err).start().waitFor();
                if (exit != 0)
                {
                    StringBuilder message = new StringBuilder();
                    for (String line : java.nio.file.Files.readAllLines(err.toPath()))
                    {
                        // Octave 7 prints this line on exit whether or not the code failed.
                        if (!line.contains("ignoring const execution_exception"))
                        {
                            message.append(message.length() == 0 ? "" : "\n").append(line);
                        }
                    }
                    throw new com.mathworks.toolbox.javabuilder.MWException(message.toString());
                }
                return new String(java.nio.file.Files.readAllBytes(out.toPath()));
            }
            finally
            {
                out.delete();
                err.delete();
            }
        }
        catch (java.io.IOException | InterruptedException e)
        {
            throw new com.mathworks.toolbox.javabuilder.MWException(e.toString());
        }
    }
}
