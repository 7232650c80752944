package brinovik;

/**
 * A BrinovikMCRFactory makes MWMCR instances that are initialized for running this library. 
 * If a MWComponentOptions with CTF source is not provided, an MWComponentOptions is created with the default CTF embedded within the library's jar file.
 */
public class BrinovikMCRFactory
{
    /**
     * Component's uuid
     */
    private static final String sComponentId = "humidfromtem_ab4a30a2-3a2d-4a45-8893-d967fb16fc4e";
    
    /**
     * Component name
     */
    private static final String sComponentName = "brinovik";
    
    /**
     * MWComponentOptions that refer to the CTF archive embedded in the library jar file
     */
    private static final com.mathworks.toolbox.javabuilder.MWComponentOptions sDefaultComponentOptions = 
        new com.mathworks.toolbox.javabuilder.MWComponentOptions(
            com.mathworks.toolbox.javabuilder.MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource(BrinovikMCRFactory.class)
        );
    
    /**
     * Private so the class is used only through its static newInstance methods.
     */
    private BrinovikMCRFactory() {
        // Never called.
    }

    /**
     * Creates an MWMCR instance.
     * If a MWComponentOptions with CTF source is not provided, an MWComponentOptions is created with the default CTF embedded within the library's jar file.
     * 
     * @param componentOptions
     *         Options which specify the location of the generated CTF archive and other deployment options.
     * @return an instance of MWMCR class which is initialized for running this library.
     * @throws com.mathworks.toolbox.javabuilder.MWException 
     *         An error has occurred during the function call.   
     */
    public static com.mathworks.toolbox.javabuilder.internal.MWMCR newInstance(com.mathworks.toolbox.javabuilder.MWComponentOptions componentOptions)
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        // Options that already name a CTF source are used as given. Otherwise a copy is made
        // before setting the embedded source, so the caller's object is never changed and can be
        // reused.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new com.mathworks.toolbox.javabuilder.MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The int array is passed as given to MWMCR.newInstance together with the component name
        // and id; it is not read anywhere else in this class.
        return com.mathworks.toolbox.javabuilder.internal.MWMCR.newInstance(
            componentOptions, BrinovikMCRFactory.class, sComponentName,
            sComponentId,
            new int[]{9,9,0}
            );
    }
    
    /**
     * Creates an MWMCR instance using the default component options.
     * 
     * @return an instance of MWMCR class which is initialized for running this library.
     * @throws com.mathworks.toolbox.javabuilder.MWException 
     *         An error has occurred during the function call.   
     */
    public static com.mathworks.toolbox.javabuilder.internal.MWMCR newInstance()
        throws com.mathworks.toolbox.javabuilder.MWException
    {
        // Passes the shared default options, which already carry a CTF source, so the copy branch
        // above is skipped and no new options object is built.
        return newInstance(
            sDefaultComponentOptions);
    }
}
