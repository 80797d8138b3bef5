// Stand-in for AndroidAutoSize's marker interface: a screen that implements it is left out of the screen-size scaling.
package me.jessyan.autosize.internal

interface CancelAdapt
