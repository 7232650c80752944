package brinovik;

/**
 * Poolable remote interface to the brinovik library.
 */
public interface Class1Remote extends com.mathworks.toolbox.javabuilder.pooling.Poolable
{  	
    /**
     * Calls the <code>brinovik</code> MATLAB function.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the function.
     * @return Array of length nargout containing the function outputs.
     * @exception java.rmi.RemoteException An error has occurred during the function call or in communication 
     * with the server.
     */
    public Object[] brinovik(int nargout, Object... rhs)
		throws java.rmi.RemoteException;
	/**
     * Frees native resources associated with an instance of this interface.
     * @exception java.rmi.RemoteException An error occurred during communication with the server.
     */
    public void dispose() throws java.rmi.RemoteException;
}
