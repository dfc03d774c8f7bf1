// Stands in for the maker's ORB exception ProfileNotPresent.
package com.norrerex.ORBInfra.IOPImpl;

public class ProfileNotPresent extends Exception
{
}
