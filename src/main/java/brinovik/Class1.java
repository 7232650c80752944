package brinovik;

/**
 * The Class1 class provides Java access to the MATLAB functions in the brinovik
 * library.
 */
public class Class1 extends com.mathworks.toolbox.javabuilder.internal.MWComponentInstance<Class1>
{
    /** Live instances, disposed together by {@link #disposeAllInstances()}. */
    private static final java.util.Set<com.mathworks.toolbox.javabuilder.Disposable> sInstances = new java.util.HashSet<com.mathworks.toolbox.javabuilder.Disposable>();
    
    /**
     * Describes the brinovik function for both the invoke calls and runMain, so every entry
     * point passes the same signature to the runtime.
     */
    private static final com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature sBrinovikSignature = new com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature(1,
                                                                                                                                             false,
                                                                                                                                             "brinovik",
                                                                                                                                             1,
                                                                                                                                             false);
    
    private Class1(com.mathworks.toolbox.javabuilder.internal.MWMCR mcr)
           throws com.mathworks.toolbox.javabuilder.MWException
    {
        super(mcr);
        // Registration happens only after super(mcr) returns, so a failed runtime setup never
        // leaves a half-built instance in sInstances.
        synchronized(Class1.class)
        {
            sInstances.add(this);
        }
    }
    
    /**
     * Creates a new instance of the Class1 class using the default component options.
     */
    public Class1()
           throws com.mathworks.toolbox.javabuilder.MWException
    {
        // Uses the CTF archive embedded in the library jar.
        this(BrinovikMCRFactory.newInstance());
    }
    
    private static com.mathworks.toolbox.javabuilder.MWComponentOptions getPathToComponentOptions(String path)
    {
        return new com.mathworks.toolbox.javabuilder.MWComponentOptions(new com.mathworks.toolbox.javabuilder.MWCtfExtractLocation(path),
                                                                        new com.mathworks.toolbox.javabuilder.MWCtfDirectorySource(path));
    }
    
    /**
     * Creates a new instance of the Class1 class.
     * @param pathToComponent A path to the component on disk. The path must point to a 
     * folder containing all of the MATLAB component files.
     */
    public Class1(String pathToComponent)
    throws com.mathworks.toolbox.javabuilder.MWException
    {
        // The same folder serves as both the extraction location and the CTF directory source.
        this(BrinovikMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));   
    }
    
    /**
     * Creates a new instance of the Class1 class.
     * @param componentOptions An object encapsulating component options, examples
     * of which include the path to component contents
     * and the component manifest. 
     */
    public Class1(com.mathworks.toolbox.javabuilder.MWComponentOptions componentOptions)
    throws com.mathworks.toolbox.javabuilder.MWException
    {
        this(BrinovikMCRFactory.newInstance(componentOptions));   
    }
    
  
    /**
     * Frees native resources associated with this object
     */
    public void dispose()
    {
        try
        {
            super.dispose();
        }
        finally
        {
            // Removal is in finally so the instance leaves the registry even if the native dispose
            // throws; otherwise disposeAllInstances would dispose it again.
            synchronized(Class1.class)
            {
                sInstances.remove(this);
            }
        }
    }
  
    /**
     * Invokes the brinovik MATLAB function.
     * @param args Arguments to the function.
     */
    public static void main (String[] args)
    {
        try
        {
            // main builds its own runtime and does not register it in sInstances. If runMain
            // throws, the runtime is not disposed, because the catch only prints the stack trace.
            com.mathworks.toolbox.javabuilder.internal.MWMCR mcr = BrinovikMCRFactory.newInstance();
            mcr.runMain( sBrinovikSignature, args);
            mcr.dispose();
        } 
        catch (Throwable t) 
        {
            t.printStackTrace();
        }
    }
    
    /**
     * Disposes of all <code>Class1</code> instances.
     */
    public static void disposeAllInstances()
    {
        // Locks on the class, as the constructor and dispose do. dispose calls remove on
        // sInstances, and the lock is reentrant on the same thread, so that removal is not
        // blocked. The loop walks a copy, so those removals leave its iterator valid, and clear
        // empties whatever is left.
        synchronized(Class1.class)
        {
            for(com.mathworks.toolbox.javabuilder.Disposable instance : new java.util.ArrayList<com.mathworks.toolbox.javabuilder.Disposable>(sInstances))
            {
                instance.dispose();
            }
            sInstances.clear();
        }
    }
    
    /**
     * Calls the <code>brinovik</code> MATLAB function.
     * @param lhs List in which to place output arguments
     * @param rhs Input arguments
     * @exception com.mathworks.toolbox.javabuilder.MWException An error has occurred during the 
     * function call.
     */
    public void brinovik(java.util.List lhs, java.util.List rhs)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        fMCR.invoke(lhs, rhs, sBrinovikSignature);
    }
    
    /**
     * Calls the <code>brinovik</code> MATLAB function.
     * @param lhs Array in which to place output arguments
     * @param rhs Input arguments
     * @exception com.mathworks.toolbox.javabuilder.MWException An error has occurred during the 
     * function call.
     */
    public void brinovik(Object[] lhs, Object[] rhs)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        // Arrays.asList is backed by the given arrays, so outputs written through the lhs list
        // land directly in the caller's lhs array.
        fMCR.invoke(java.util.Arrays.asList(lhs), java.util.Arrays.asList(rhs), sBrinovikSignature);
    }
    
    /**
     * Calls the <code>brinovik</code> MATLAB function with the given inputs
     * and number of outputs.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the function.
     * @return Array of length nargout containing the function outputs.
     * @exception com.mathworks.toolbox.javabuilder.MWException An error has occurred during the 
     * function call.
     */
    public Object[] brinovik(int nargout, Object... rhs)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        // Output slots are allocated before the call, so nargout sets the length of the returned
        // array. A negative nargout throws NegativeArraySizeException before the runtime is
        // called.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(java.util.Arrays.asList(lhs), 
                    com.mathworks.toolbox.javabuilder.internal.MWMCR.getRhsCompat(rhs, sBrinovikSignature),
                    sBrinovikSignature);
        return lhs;
    }
}
