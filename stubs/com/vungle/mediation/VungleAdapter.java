// Stand-in for the Vungle mediation adapter: the class that names whose extras a request carries.
package com.vungle.mediation;

public class VungleAdapter {}
