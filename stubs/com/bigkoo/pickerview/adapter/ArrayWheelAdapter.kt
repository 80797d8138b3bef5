// Stand-in for the list adapter of the picker library com.bigkoo.pickerview (ArrayWheelAdapter): the items a wheel shows.
package com.bigkoo.pickerview.adapter

class ArrayWheelAdapter<T>(val items: List<T>)
