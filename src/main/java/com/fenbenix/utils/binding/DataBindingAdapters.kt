package com.fenbenix.utils.binding
